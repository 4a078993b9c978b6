/*
 * Holds the model behind a horizontal ruler: tick labels, the pixel positions where ticks were
 * drawn, and the selected label. setScope builds the label lists and the tick count from a start,
 * end and unit. The drawing view then reports tick positions through addAllPoint and addPoint.
 * Once enough label positions are in, the helper asks its ScrollChange to bring the selected label
 * to the centre. After a drag, getScrollDistance maps a position to its nearest tick, updates the
 * selection and returns how far to snap.
 */
package com.mivanor.android.rainbow.components.ruler;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RulerHelper {

    /**
     * Number of gaps between ticks as computed by setScope; the view draws one more tick than
     * this.
     */
    private int lineNumbers;
    //每条线之间的间距
    private int lineSpace;
    //刻度
    private List<String> texts;
    /**
     * One label per tick position, while texts keeps only the coarse labels one offSet apart.
     */
    private List<String> allTexts;
    //保存座标点
    private List<Integer> mPoints;
    /**
     * Left edge of each drawn tick in content coordinates, in the order the view reported them.
     */
    private List<Integer> mAllPoints;
    private String currentText;
    //关于长线上文字的单位
    private String longLineTextUnit;
    //回调
    private ScrollChange scrollChange;
    private int mCenterPointX;
    private final String SCROLL_DISTANCE_DATA = "ScrollDistanceData";
    private final String SCROLL_FINAL_Y = "ScrollFinalY";
    private final String SCROLL_FINAL_X = "ScrollFinalX";
    private int currentLine = -1;
    /**
     * Step between coarse labels; setScope replaces it with any non-zero unit.
     */
    private int offSet = 500;

    public int getCounts() {

        return lineNumbers;
    }

    public String getCurrentText() {

        return currentText;
    }

    public void setCurrentText(int index) {

        if (index >= 0 && index < texts.size()) {

            this.currentText = texts.get(index);
        }
    }

    public void setCurrentText(String currentText) {

        this.currentText = currentText;
    }

    public String getLongLineTextUnit() {

        return longLineTextUnit;
    }

    public void setLongLineTextUnit(String longLineTextUnit) {

        this.longLineTextUnit = longLineTextUnit;
    }

    public void setCenterPoint(int centerPointX) {

        this.mCenterPointX = centerPointX;
    }

    /**
     * Stateful: returns true only when position / 10 differs from the previous call, so 0, 1 … 25
     * in order yield true at 0, 10 and 20. A new pass restarting at 0 fires again, because the
     * stored group is then the last one.
     */
    public boolean isLongLine(int currentPosition) {

        int currentLine = currentPosition / 10;
        if (this.currentLine != currentLine) {

            this.currentLine = currentLine;
            return true;
        }
        return false;
    }

    public RulerHelper(ScrollChange scrollChange) {

        this.texts = new ArrayList<>();
        this.allTexts = new ArrayList<>();
        this.mPoints = new ArrayList<>();
        this.mAllPoints = new ArrayList<>();
        this.scrollChange = scrollChange;
    }

    /**
     * Appends to the existing lists. Example with unit 10 over 0 to 100: offSet becomes 10 and
     * lineNumbers 100. allTexts holds "0" to "100" one apart, and texts holds "0", "10" … "100".
     */
    public void setScope(int start, int end, int unit) {

        if (unit != 0) {

            this.offSet = unit;
        }

        // With unit 1 over 0 to 5, lineNumbers is 5 × 10 = 50 and allTexts runs "0", "0.1" …
        // "0.9", "1" and onward, including the tenths after 5. A unit of 5 adds only the ".5"
        // value after each whole number.
        if (unit < 10) {

            lineNumbers = (end - start) * (offSet * 10);
            float offset = (float) unit / 10;
            for (int i = start; i <= end; i += offSet) {

                allTexts.add(String.valueOf(i));
                for (int k = unit; k < 10; k += unit) {

                    allTexts.add(String.valueOf((i * 10 + k) / 10f));
                }
            }
        } else if (unit % 10 == 0) {

            lineNumbers = (end - start) / (offSet / 10);
            float offset = (float) unit / 10;
            // The compound assignment adds the float step and narrows back to int, so unit 10
            // steps by 1 and unit 20 by 2.
            for (int i = start; i <= end; i += offset) {

                allTexts.add(String.valueOf(i));
            }
        } else {

            // Units that are neither below 10 nor a multiple of 10 set a count but leave allTexts
            // empty.
            lineNumbers = (end - start) / (offSet / 10);
        }

        for (int i = start; i <= end; i += offSet) {

            texts.add(String.valueOf(i));
        }
    }

    public String getTextByIndex(int index) {

        if (index >= 0 && index < texts.size()) {

            return texts.get(index);
        }
        return "";
    }

    public String getAllTextByIndex(int index) {

        if (index >= 0 && index < allTexts.size()) {

            return allTexts.get(index);
        }
        return "";
    }

    public int getCenterPointX() {

        return mCenterPointX;
    }

    public void setCurrentItem(String selected) {

        setCurrentText(selected);
    }

    /**
     * An out-of-range index keeps the previous selection.
     */
    public void setAllCurrentText(int index) {

        if (index >= 0 && index < allTexts.size()) {

            this.currentText = allTexts.get(index);
        }
        Timber.d("currentText " + currentText);
    }

    /**
     * Takes the content coordinate under the centre, selects the nearest tick's label and returns
     * the signed offset from that tick. Example with ticks at 0, 11 and 22 and x = 17: the half
     * gap is 5, the left distance 6 exceeds it, so index 2 is selected and -5 returned.
     */
    public int getScrollDistance(int x) {

        int center;
        int left;
        int right;

        for (int i = 0; i < mAllPoints.size(); i++) {

            left = mAllPoints.get(i);
            // Before the first tick the first label is selected and the negative overshoot
            // returned; past the last tick the last label and a positive overshoot.
            if (i == 0 && x < left) {

                setAllCurrentText(0);
                return x - left;
            }

            if (i == mAllPoints.size() - 1 && x > left) {

                setAllCurrentText(allTexts.size() - 1);
                return x - left;
            }

            if (i + 1 < mAllPoints.size()) {

                right = mAllPoints.get(i + 1);
                if (x > left && x <= right) {

                    // Half the gap; a distance exactly at the midpoint snaps left.
                    center = (right - left) / 2;
                    int leftDistance = x - left;
                    if (leftDistance > center) {

                        setAllCurrentText(i + 1);
                        return x - right;
                    } else {

                        setAllCurrentText(i);
                        return leftDistance;
                    }
                }
            }
        }
        // Reached when there are no points or, with ascending points, x lies exactly on the first
        // tick; the selection is then unchanged.
        return 0;
    }

    public void addPoint(int x) {

        mPoints.add(x);
        if (mPoints.size() == texts.size() && scrollChange != null) {

            // With a step of 1 or 10 the selection is looked up among all tick labels and
            // positions, so it can sit between coarse labels; other steps use the coarse lists.
            if (offSet != 10 && offSet != 1) {

                int currentIndex = texts.indexOf(currentText);
                if (currentIndex < 0) {

                    return;
                }

                int startX = mPoints.get(currentIndex);
                // A negative position skips the initial scroll.
                if (startX < 0) {

                    return;
                }

                // Positive when the selected tick lies left of the centre.
                int distance = mCenterPointX - startX;

                scrollChange.startScroll(distance);
            } else {

                int currentIndex = allTexts.indexOf(currentText);
                if (currentIndex < 0) {

                    return;
                }

                int startX = mAllPoints.get(currentIndex);
                if (startX < 0) {

                    return;
                }

                int distance = mCenterPointX - startX;

                scrollChange.startScroll(distance);
            }
        }
    }

    public void addAllPoint(int x) {

        mAllPoints.add(x);
    }

    public boolean isFull() {

        return texts != null && mPoints != null && texts.size() == mPoints.size();
    }

    public boolean isAllFull() {

        // True once at least getCounts() tick positions have been recorded.
        return allTexts != null && mPoints != null && mAllPoints.size() >= getCounts();
    }

    /**
     * The lists are nulled, so any later call that reads them throws NullPointerException; the
     * helper must not be used after this.
     */
    public void destroy() {

        mPoints.clear();
        texts.clear();
        allTexts.clear();
        mPoints = null;
        mAllPoints = null;
        texts = null;
        allTexts = null;
        scrollChange = null;
    }

    public void setLineSpace(int lineSpace) {

        this.lineSpace = lineSpace;
    }
}
