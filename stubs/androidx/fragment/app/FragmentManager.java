// Stand-in for the fragment library's FragmentManager type.
package androidx.fragment.app;

public abstract class FragmentManager {
}
