// Stand-in for media3's Metadata.Entry: a Parcelable metadata entry.
package s1;

public interface Bundleable extends android.os.Parcelable {
}
