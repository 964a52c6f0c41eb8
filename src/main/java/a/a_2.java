/*
 * J converts an int to sp through TextUnits; g, e, f and h compose the full-screen viewer. g
 * collects the item list from viewModel.keyBytesState and keeps the pager index inside it after
 * deletions. It also shows the back and delete buttons, and a confirmation dialog while the
 * itemToDelete state holds an item. Pages come from PagerPageContent. Image pages (e) get their
 * state from ImagePageLoader and display through h, while video pages (f) keep one ExoPlayer per
 * item, reading vault:<id> through EncryptedDataSource.
 */
package a;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.ProduceStateScope;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.List;

import app.vault3.*;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import standin.Elements;
import worker.VaultItem;

/**
 * Mixed: TextUnit sp (J, library) and the full-screen viewer: the pager over the items with back and delete (g), image
 * pages (e) with the double-tap zoomable image (h), video pages (f) playing through ExoPlayer over the decrypting source.
 */
public final class a_2 {
    private a_2() {}

    public static long J(int value) { return units.TextUnits.sp(value); }

    /** The viewer, opened at startIndex; onBack closes it. */
    public static void g(VaultViewModel viewModel, int startIndex, Function0 onBack, L.p_2 composer, int changed) {
        composer.Q(-1331062474);
        L.b0_2 items = Elements.collect(viewModel.keyBytesState, composer);
        w.d_2 pagerState = Elements.rememberPagerState(startIndex, composer);
        L.b0_2 itemToDelete = (L.b0_2) Elements.remember(null, () -> L.d_2.K(null, null), composer);
        // The page count comes from FixedStateSetter kind 12 over items. It bounds the index
        // checks below and the pager.
        int count = (Integer) new FixedStateSetter(items, 12).invoke();
        // After a delete the pager stays on the same position, or on the last page when the last one went.
        if (count > 0 && pagerState.j() >= count) pagerState.k(count - 1);
        Elements.pager(pagerState, count, new PagerPageContent(viewModel, pagerState, items), composer);
        // The back button is shown in every case, with onBack as its action.
        I.O0_2.e(onBack, null, false, null, null, ExportRoutes.exportOne, composer, 196608, 30);
        // Delete is offered only while the index is inside the list, so an empty list shows no
        // delete button and get is never called out of range.
        if (pagerState.j() < count) {
            VaultItem current = (VaultItem) ((List) items.getValue()).get(pagerState.j());
            // The delete button is built from the current item and the itemToDelete state; when
            // that state holds an item, the dialog below opens.
            I.O0_2.e(new VaultAction(current, 5, itemToDelete), null, false, null, null, ExportRoutes.exportTwo, composer, 196608, 30);
        }
        VaultItem item = (VaultItem) itemToDelete.getValue();
        // The dialog stays as long as itemToDelete holds an item. Its dismiss action is
        // FixedStateSetter kind 15 over the same state.
        if (item != null) {
            Elements.dialog(new FixedStateSetter(itemToDelete, 15), T.f_2.b(1294100301, new ListItemContent(viewModel, item, itemToDelete, 2), composer),
                    T.f_2.b(-208998007, new AccountDialogContent(itemToDelete, 5), composer), ExportRoutes.exportFive,
                    T.f_2.b(728034982, new DialogContent(4, item), composer), composer);
        }
        L.r0_2 end = composer.r();
        if (end != null) end.d = new VaultSection(viewModel, startIndex, onBack, changed, 0);
    }

    /** An image page: decrypted and decoded by ImagePageLoader, then shown zoomable; a spinner meanwhile, or the error. */
    public static void e(VaultViewModel viewModel, VaultItem item, L.p_2 composer, int changed) {
        composer.Q(914497196);
        // The state starts as null, which shows the spinner until ImagePageLoader sets a
        // BitmapResult or an ErrorMessage.
        Object state = Elements.produceState(null, item, (Function2) (scope, cont) ->
                new ImagePageLoader(viewModel, item).invoke((ProduceStateScope) scope, (Continuation) cont), composer).getValue();
        if (state instanceof BitmapResult) {
            // The item's name goes along with the bitmap as its description.
            h(((BitmapResult) state).bitmap, item.name, composer, 0);
        } else if (state instanceof ErrorMessage) {
            I.R1_2.b(((ErrorMessage) state).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            I.M0_2.a(null, null, 0, 0L, 0, composer, 0, 0);
        }
        L.r0_2 end = composer.r();
        if (end != null) end.d = new VaultActions(changed, 2, viewModel, item);
    }

    /** A video page: an ExoPlayer per page fed through EncryptedDataSource; it plays while the page is current and play was pressed. */
    public static void f(VaultViewModel viewModel, VaultItem item, boolean current, L.p_2 composer, int changed) {
        composer.Q(914406056);
        Context context = (Context) Elements.context(composer);
        // The player is built in the remember lambda with item.id as the key. Its source factory
        // reads through EncryptedDataSource for this view model, and the media item's URI is
        // vault: followed by the id. prepare runs once, at build time.
        ExoPlayer player = (ExoPlayer) Elements.remember(item.id, () -> {
            ExoPlayer p = new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory(EncryptedDataSource.factory(viewModel))).build();
            p.setMediaItem(MediaItem.fromUri("vault:" + item.id));
            p.prepare();
            return p;
        }, composer);
        // playing starts false, so a video never starts until play is pressed.
        L.b0_2 playing = (L.b0_2) Elements.remember(null, () -> L.d_2.K(Boolean.FALSE, null), composer);
        Elements.launchedEffect(current, new FlagResetAction(current, playing, null), composer);
        Elements.disposableEffect(player, new PlayerViewFactory(player, 0), composer);
        Elements.androidView(new PlayerViewFactory(player, 1), null, composer);
        // Playback needs both conditions: the page is current and playing is true. Leaving the
        // page sets play to false and pauses through setPlayWhenReady, even while playing stays
        // true.
        boolean play = current && (Boolean) playing.getValue();
        player.setPlayWhenReady(play);
        // The play button is shown only while not playing, and it is built from FixedStateSetter
        // kind 3 over the playing state.
        if (!play) I.O0_2.e(new FixedStateSetter(playing, 3), null, false, null, null, ExportRoutes.exportSix, composer, 196608, 30);
        L.r0_2 end = composer.r();
        if (end != null) end.d = new VaultListItem(viewModel, item, current, changed, 0);
    }

    /** The image, double tap toggles 1x and 2.5x around the tapped point (PinInputHandler kind 1, ZoomMath, LambdaAdapter). */
    public static void h(Bitmap bitmap, String name, L.p_2 composer, int changed) {
        composer.Q(-1477826413);
        // zoom starts at 1 and offset at zero.
        L.e0_2 zoom = (L.e0_2) Elements.remember(null, () -> new L.e0_2(1F), composer);
        L.b0_2 offset = (L.b0_2) Elements.remember(null, () -> L.d_2.K(new d0.c_2(0L), null), composer);
        // Nothing is measured here, so the box is taken to be the image's size.
        L.b0_2 size = (L.b0_2) Elements.remember(bitmap, () -> L.d_2.K(new Q0.j_2((long) bitmap.getWidth() << 32 | bitmap.getHeight()), null), composer);
        // The double-tap handler gets zoom, offset and size, and the graphics layer is built from
        // zoom and offset, so the same state objects link the tap to the layer.
        X.o_2 modifier = Elements.graphicsLayer(Elements.onDoubleTap(null, new PinInputHandler(zoom, offset, size, 1)),
                new worker.LambdaAdapter(zoom, 1, offset));
        Elements.image(bitmap, name, modifier, composer);
        L.r0_2 end = composer.r();
        if (end != null) end.d = new VaultActions(changed, 3, bitmap, name);
    }
}
