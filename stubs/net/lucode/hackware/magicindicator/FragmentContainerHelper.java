// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry here serves.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MagicIndicator library's FragmentContainerHelper: drives MagicIndicators
 * without a ViewPager; selecting a page moves their indicator to it, sliding unless told not to.
 */
public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selected;
    private ValueAnimator animator;

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void handlePageSelected(int index) {
        handlePageSelected(index, true);
    }

    public void handlePageSelected(final int index, boolean smooth) {
        if (animator != null) {
            animator.cancel();
        }
        final int from = selected;
        selected = index;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(index);
        }
        if (!smooth || from == index) {
            scrollTo(index);
            return;
        }
        animator = ValueAnimator.ofFloat(from, index);
        animator.setDuration(150);
        animator.addUpdateListener(a -> scrollTo((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void scrollTo(float position) {
        int page = (int) Math.floor(position);
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrolled(page, position - page);
        }
    }
}
