// Stand-in for androidx.compose.material3.SwitchColors under an invented name.
package refreshJob;

/** Switch colours (packed longs) in SwitchColors' order. */
public class ToggleColors {
    public final long checkedThumb;
    public final long checkedTrack;
    public final long checkedBorder;
    public final long checkedIcon;
    public final long uncheckedThumb;
    public final long uncheckedTrack;
    public final long uncheckedBorder;
    public final long uncheckedIcon;
    public final long disabledCheckedThumb;
    public final long disabledCheckedTrack;
    public final long disabledCheckedBorder;
    public final long disabledCheckedIcon;
    public final long disabledUncheckedThumb;
    public final long disabledUncheckedTrack;
    public final long disabledUncheckedBorder;
    public final long disabledUncheckedIcon;

    public ToggleColors(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder,
            long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder,
            long disabledUncheckedIcon) {
        this.checkedThumb = checkedThumb;
        this.checkedTrack = checkedTrack;
        this.checkedBorder = checkedBorder;
        this.checkedIcon = checkedIcon;
        this.uncheckedThumb = uncheckedThumb;
        this.uncheckedTrack = uncheckedTrack;
        this.uncheckedBorder = uncheckedBorder;
        this.uncheckedIcon = uncheckedIcon;
        this.disabledCheckedThumb = disabledCheckedThumb;
        this.disabledCheckedTrack = disabledCheckedTrack;
        this.disabledCheckedBorder = disabledCheckedBorder;
        this.disabledCheckedIcon = disabledCheckedIcon;
        this.disabledUncheckedThumb = disabledUncheckedThumb;
        this.disabledUncheckedTrack = disabledUncheckedTrack;
        this.disabledUncheckedBorder = disabledUncheckedBorder;
        this.disabledUncheckedIcon = disabledUncheckedIcon;
    }

    /** Thumb colours for (enabled, checked), (enabled, unchecked), (disabled, checked), (disabled, unchecked). */
    public android.content.res.ColorStateList thumbList() {
        return list(checkedThumb, uncheckedThumb, disabledCheckedThumb, disabledUncheckedThumb);
    }

    /**
     * Compose's SwitchColors has no ColorStateList builders like these, and the border and icon
     * colours get none here.
     */
    public android.content.res.ColorStateList trackList() {
        return list(checkedTrack, uncheckedTrack, disabledCheckedTrack, disabledUncheckedTrack);
    }

    /**
     * Android picks the first state set the view's state matches, so the order counts; the empty
     * last set matches any state, so a disabled, unchecked switch falls through to it.
     */
    private static android.content.res.ColorStateList list(long checked, long unchecked, long disabledChecked, long disabledUnchecked) {
        int[][] states = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {}
        };
        int[] colors = {store.Color2.toArgb(checked), store.Color2.toArgb(unchecked), store.Color2.toArgb(disabledChecked),
                store.Color2.toArgb(disabledUnchecked)};
        return new android.content.res.ColorStateList(states, colors);
    }
}
