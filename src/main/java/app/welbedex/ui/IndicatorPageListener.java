/*
 * Styles the dots of a ViewPager page indicator by swapping background drawables: unselected when
 * a dot is set up or deselected, selected when its page is chosen.
 */
package app.welbedex.ui;

import androidx.viewpager.widget.ViewPager;

import com.rennerel.nail_artdesign.R;

import indicator.Dot;
import indicator.PageIndicatorListener;

public final class IndicatorPageListener extends PageIndicatorListener {
    public IndicatorPageListener(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    public final void setupDot(Dot dot) {
        // The base setup runs first, so the background set next is the one that stays.
        super.setupDot(dot);
        dot.view.setBackgroundResource(R.drawable.dot_unslected);
    }

    @Override
    public final void selectDot(Dot dot) {
        dot.view.setBackgroundResource(R.drawable.dot_slected);
    }

    @Override
    public final void deselectDot(Dot dot) {
        dot.view.setBackgroundResource(R.drawable.dot_unslected);
    }
}
