/*
 * One listener type whose invoke branch is picked by mode, with handler and target cast to
 * whatever that branch expects. Mode 0 passes a Long progress value, together with the current
 * element of a LongRef, to a ProgressUpdater. Every other mode scales a graphics layer on both
 * axes by a ZoomState's scale and translates it by an offset held in a state holder. Both branches
 * return Unit.
 */
package worker;

import callback.ProgressListener;

import kotlin.Unit;

import geometry.OffsetValue;

import graphics.GraphicsLayerScope;

import state.MutableState;
import state.State;
import state.ZoomState;

import app.vault3.ProgressUpdater;

public final class LambdaAdapter implements ProgressListener {
   public final int mode;
   public final Object handler;
   public final Object target;

   public LambdaAdapter(Object handler, int mode, Object target) {
      this.mode = mode;
      this.handler = handler;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.mode) {
         case 0: {
            Long value = (Long)p1;
            // The LongRef is read at each call, so the updater sees the value held at that moment.
            Long current = ((kotlin.jvm.internal.Ref.LongRef)this.target).element;
            ((ProgressUpdater)this.handler).execute(value, current);
            return Unit.INSTANCE;
         }
         default: {
            GraphicsLayerScope layer = (GraphicsLayerScope)p1;
            ZoomState zoom = (ZoomState)this.handler;
            layer.setScaleX(zoom.getScale());
            layer.setScaleY(zoom.getScale());
            State offset = (MutableState)this.target;
            // The offset stores x and y packed in one value; the state is read once per axis and
            // unpacked separately.
            layer.setTranslationX(OffsetValue.unpackX(((OffsetValue)offset.getValue()).packed));
            layer.setTranslationY(OffsetValue.unpackY(((OffsetValue)offset.getValue()).packed));
            return Unit.INSTANCE;
         }
      }
   }
}
