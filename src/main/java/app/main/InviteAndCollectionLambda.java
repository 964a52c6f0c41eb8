/*
 * A single Function1 that runs one of several callbacks chosen by kind, with target holding the
 * object that callback works on. Kind 0 shares an invitation text, kind 1 forwards an int to an
 * IntReceiver, kind 2 renders a collection element and any other kind renders a map entry. The
 * first two kinds return Unit and the last two return a String.
 */
package app.main;

import L.IntReceiver;

import android.content.Intent;

import de.talutah.vault.MainActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InviteAndCollectionLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public InviteAndCollectionLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                int i = MainActivity.STABLE;
                MainActivity mainActivity = (MainActivity) target;
                // The flag on the view model is raised before the chooser starts;
                // UnknownSourcesAction sets the same flag before it launches the picker or the
                // settings screen.
                mainActivity.getViewModel().syncRunning = true;
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                mainActivity.startActivity(Intent.createChooser(intent, "Einladung teilen"));
                break;
            case 1:
                ((IntReceiver) target).accept(((Integer) obj).intValue());
                break;
            case 2:
                AbstractCollection abstractCollection = (AbstractCollection) target;
                // Printing the collection itself would call its own toString again and recurse, so
                // a self-reference is replaced by a fixed marker.
                return obj == abstractCollection ? "(this Collection)" : String.valueOf(obj);
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap abstractMap = (AbstractMap) target;
                abstractMap.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are checked separately, so an entry whose key is the map itself
                // and whose value is 5 prints as (this Map)=5.
                if (key == abstractMap) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == abstractMap) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
        }
        return unit;
    }
}
