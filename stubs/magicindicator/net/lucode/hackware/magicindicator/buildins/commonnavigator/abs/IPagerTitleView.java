/*
 * Stand-in for MagicIndicator's IPagerTitleView (not served): one tab title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** How far this title is selected: 1 selected, 0 not, in between while the pager scrolls. */
    void onSelectedFraction(float fraction);
}
