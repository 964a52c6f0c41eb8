/*
 * A one-argument function over one ExoPlayer. Kind 0 ignores its argument and returns a new A.u_2
 * holding the player; any other kind casts the argument to a Context and returns a media3
 * PlayerView attached to that player.
 */
package app.vault3;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

public final class PlayerViewFactory implements Function1<Object, Object> {
   public final int kind;
   public final ExoPlayer player;

   public PlayerViewFactory(ExoPlayer player, int kind) {
      this.kind = kind;
      this.player = player;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.kind) {
         case 0:
            return new A.u_2(5, this.player);
         default: {
            Context context = (Context)p1;
            androidx.media3.ui.PlayerView playerView = new androidx.media3.ui.PlayerView(context);
            // Every view made by one factory is bound to the same player instance held in the
            // field.
            playerView.setPlayer(this.player);
            return playerView;
         }
      }
   }
}
