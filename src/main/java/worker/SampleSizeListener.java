/*
 * Once the image header is decoded, picks a power-of-two downsampling factor from the longer side,
 * then applies the shared decoder settings.
 */
package worker;

import android.graphics.ImageDecoder;

import imaging.DecoderConfig;

public final class SampleSizeListener implements ImageDecoder.OnHeaderDecodedListener {
   public final int targetSize;

   public SampleSizeListener(int targetSize) {
      this.targetSize = targetSize;
   }

   @Override
   public final void onHeaderDecoded(ImageDecoder d, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      int w = info.getSize().getWidth();
      int h = info.getSize().getHeight();
      int max = Math.max(w, h);

      // largest power-of-two sample size that keeps the longer side at or above targetSize
      int s;
      // Example: with a longer side of 4000 and a target of 1000, 4000/2=2000 and 4000/4=1000 both
      // qualify but 4000/8=500 does not, so s ends at 4; an image smaller than twice the target
      // keeps 1.
      for(s = 1; max / (s * 2) >= this.targetSize; s *= 2) {
      }

      d.setTargetSampleSize(s);
      DecoderConfig.apply(d);
   }
}
