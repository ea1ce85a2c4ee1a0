// Stand-in for a library page-change listener; CallbackAdapter implements it (no-op, kind 16).
package pager;

public interface PagerListener {
    void onPageSelected(int position);

    void onPageScrolled(int position, float offset);
}
