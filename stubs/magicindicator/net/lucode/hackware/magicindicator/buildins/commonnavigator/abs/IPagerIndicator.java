/*
 * Stand-in for MagicIndicator's IPagerIndicator (not served): draws the mark under the titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Canvas;
import android.view.ViewGroup;

public interface IPagerIndicator {
    /**
     * Draws onto the titles' container; the mark stands at title position, moved positionOffset
     * of the way to the next title.
     */
    void draw(Canvas canvas, ViewGroup titles, int position, float positionOffset);
}
