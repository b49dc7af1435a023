/*
 * Builds and redraws an update dialog that shows the installed version in a fixed header and,
 * below it, a body whose contents depend on the current update state. onCreate builds the frame
 * and stores the body container and the shared check button in fields. It then sets the state to
 * checking, calls render once and hands an ActionTask holding this dialog to CommonUtils.runAsync.
 * render throws the body away and rebuilds it from the state, release and errorMessage fields, so
 * a change to those fields appears only when render runs again. updateProgress changes only the
 * progress bar and stats line that the downloading layout tags, without rebuilding anything.
 */
package app.tunnel;

import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import app.common.CommonUtils;
import app.tasks.ActionTask;
import app.text.LineIterator;
import app.util.DialogViews;
import app.vpn.daita.VpnHelpers;
import xyz.solvivik.vpn.MainActivity;
import xyz.solvivik.vpn.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A dialog over the MainActivity it is given; every view it creates uses that activity as its
 * context. Most fields are public so other classes can set the state, the release and the error
 * text before the next render.
 */
public final class UpdateActivity extends BaseDialog {

    /**
     * Background fill for the checking, up-to-date, changelog and header rows, as a packed ARGB
     * color int.
     */
    private static final int COL_BG = -16052716;

    /**
     * Accent color for the new-version badge, progress fill, changelog bullets, shield icons and
     * the tinted verified row.
     */
    private static final int COL_GLASS = -3802805;

    /**
     * Track color drawn behind the download progress fill.
     */
    private static final int COL_BORDER = -14867666;

    /**
     * Color for secondary text such as notes, the stats line, the size label and the changelog
     * heading.
     */
    private static final int COL_MUTED = -6642507;

    /**
     * Color of the error row's icon and of its tinted background and border.
     */
    private static final int COL_DANGER = -30070;

    /**
     * Context for every view, font and button built here, and the source of the package name and
     * display width used in onCreate.
     */
    public final MainActivity activity;

    /**
     * The one button that serves as check, retry and recheck; it stays null until onCreate runs.
     * render hides it at the start of every pass, and only the up-to-date and error layouts
     * relabel it and show it again.
     */
    public TextView checkBtn;

    /**
     * Container that render clears and refills. It is null until onCreate assigns it, and render
     * and updateProgress throw if called before that.
     */
    public LinearLayout body;

    /**
     * Declared volatile, so a write from one thread is visible to reads on another.
     */
    public volatile boolean loading;

    /**
     * Selects the layout render draws. It starts at CHECKING and onCreate sets it to CHECKING
     * again just before the first render.
     */
    public UpdateState state = UpdateState.CHECKING;

    /**
     * Data for the update-available and downloading layouts; while it is null, both of those
     * states draw nothing.
     */
    public ReleaseInfo release;

    /**
     * Shown inside the error row's message; when empty, the row still shows the fixed text around
     * it.
     */
    public String errorMessage = "";

    /**
     * Keeps the activity both as the dialog's base context and in its own field.
     */
    public UpdateActivity(MainActivity mainActivity) {
        super(mainActivity);
        this.activity = mainActivity;
    }

    /** The release, under the name the update check (ActionTask) writes. */
    public final ReleaseInfo getLatest() {
        // Returns the same object that render reads as release.
        return release;
    }

    /**
     * Stores the release; the dialog changes only when render is called afterwards.
     */
    public final void setLatest(ReleaseInfo latest) {
        this.release = latest;
    }

    /** The state, under the name the update check (ActionTask) writes. */
    public final UpdateState getStatus() {
        // Returns the field whose enum position picks the render branch.
        return state;
    }

    /**
     * Changes the state without redrawing; render has to run afterwards for the dialog to match.
     */
    public final void setStatus(UpdateState status) {
        this.state = status;
    }

    /**
     * Rebuilds the body for the current state. Every view in body is discarded first, so each call
     * replaces the layout instead of adding to it. The layouts share one DpToPxConverter for
     * sizes, and each path ends with at most one listener-bearing button or with the shared check
     * button shown.
     */
    public final void render() {
        DpToPxConverter dpToPxConverter = new DpToPxConverter(this, 1);
        LinearLayout clearedBody = this.body;
        if (clearedBody == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        // Clearing here also removes the views tagged bar and stats, so updateProgress stops
        // finding them as soon as any other layout is drawn.
        clearedBody.removeAllViews();
        TextView hiddenCheckButton = this.checkBtn;
        if (hiddenCheckButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
            throw null;
        }
        // Hidden by default; the error and up-to-date branches below are the only ones that make
        // it visible again.
        hiddenCheckButton.setVisibility(View.GONE);
        // Read once into a local so the null checks in the update and download branches and every
        // later use in them refer to the same object.
        ReleaseInfo release = this.release;
        // The branches are chosen by the position of the state in its enum, not by name: 0
        // checking, 1 up to date, 2 update available, 3 downloading, 4 downloaded and verified, 5
        // error. Reordering the UpdateState constants changes which layout each state gets. Any
        // position beyond 5 throws NoWhenBranchMatchedException.
        int ordinal = this.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                // Error layout, ordinal 5: a tinted row holding a warning glyph
                                // and a message that wraps the current errorMessage.
                                LinearLayout errorRow = new LinearLayout(this.activity);
                                errorRow.setOrientation(LinearLayout.HORIZONTAL);
                                errorRow.setGravity(Gravity.CENTER_VERTICAL);
                                errorRow.setBackground(UiUtils.roundedRect(12.0f, UiUtils.withAlpha(COL_DANGER, 7), UiUtils.withAlpha(COL_DANGER, 35), 8));
                                errorRow.setPadding(((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue());
                                TextView errorIcon = new TextView(this.activity);
                                errorIcon.setText("⚠");
                                errorIcon.setTextColor(COL_DANGER);
                                errorIcon.setTextSize(16.0f);
                                LinearLayout.LayoutParams errorIconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // The icon's 10dp gap sits on its left side, between it and the
                                // text that follows it in the row.
                                errorIconParams.setMargins(((Number) dpToPxConverter.toPixels(10)).intValue(), 0, 0, 0);
                                errorIcon.setLayoutParams(errorIconParams);
                                errorRow.addView(errorIcon);
                                TextView errorText = new TextView(this.activity);
                                // With errorMessage still empty, this prints the fixed prefix and
                                // suffix with nothing between them.
                                errorText.setText("بررسی نشد: " + this.errorMessage + " — اتصال اینترنت را چک کنید.");
                                errorText.setTextColor(-1117449);
                                errorText.setTextSize(13.5f);
                                errorText.setTypeface(UiUtils.font(this.activity, 400));
                                // Zero width with weight 1 lets the message take the rest of the
                                // row and wrap, instead of pushing past the row's edge.
                                errorText.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                                errorRow.addView(errorText);
                                LinearLayout errorBody = this.body;
                                if (errorBody == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("body");
                                    throw null;
                                }
                                errorBody.addView(errorRow);
                                TextView retryButton = this.checkBtn;
                                if (retryButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
                                    throw null;
                                }
                                // The shared check button is relabeled for this state and made
                                // visible; its click listener, set once in onCreate, stays the
                                // same.
                                retryButton.setText("تلاش دوباره");
                                TextView shownRetryButton = this.checkBtn;
                                if (shownRetryButton != null) {
                                    shownRetryButton.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
                                    throw null;
                                }
                            }
                            // Reached only for an ordinal greater than 5.
                            throw new NoWhenBranchMatchedException();
                        }
                        // Verified layout, ordinal 4: a tinted row with a shield icon and two
                        // lines of text, followed by an action button and a centered note.
                        LinearLayout verifiedRow = new LinearLayout(this.activity);
                        verifiedRow.setOrientation(LinearLayout.HORIZONTAL);
                        verifiedRow.setGravity(Gravity.CENTER_VERTICAL);
                        verifiedRow.setBackground(UiUtils.roundedRect(12.0f, UiUtils.withAlpha(COL_GLASS, 7), UiUtils.withAlpha(COL_GLASS, 35), 8));
                        // Padding is 12dp on every side except the right, which gets 14dp.
                        verifiedRow.setPadding(((Number) dpToPxConverter.toPixels(12)).intValue(), ((Number) dpToPxConverter.toPixels(12)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(12)).intValue());
                        ImageView verifiedIcon = new ImageView(this.activity);
                        verifiedIcon.setImageResource(R.drawable.ic_shield_on);
                        verifiedIcon.setImageTintList(ColorStateList.valueOf(COL_GLASS));
                        LinearLayout.LayoutParams verifiedIconParams = new LinearLayout.LayoutParams(((Number) dpToPxConverter.toPixels(22)).intValue(), ((Number) dpToPxConverter.toPixels(22)).intValue());
                        verifiedIconParams.setMargins(((Number) dpToPxConverter.toPixels(12)).intValue(), 0, 0, 0);
                        verifiedIcon.setLayoutParams(verifiedIconParams);
                        verifiedRow.addView(verifiedIcon);
                        LinearLayout verifiedTexts = new LinearLayout(this.activity);
                        verifiedTexts.setOrientation(LinearLayout.VERTICAL);
                        TextView verifiedTitle = new TextView(this.activity);
                        verifiedTitle.setText("بسته دانلود و تأیید شد");
                        verifiedTitle.setTextColor(-1117449);
                        verifiedTitle.setTextSize(14.0f);
                        verifiedTitle.setTypeface(UiUtils.font(this.activity, 700));
                        verifiedTexts.addView(verifiedTitle);
                        TextView hashNote = new TextView(this.activity);
                        hashNote.setText("هش SHA-256 با سرور مطابقت دارد");
                        hashNote.setTextColor(COL_MUTED);
                        hashNote.setTextSize(12.5f);
                        hashNote.setTypeface(UiUtils.font(this.activity, 400));
                        hashNote.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 2));
                        verifiedTexts.addView(hashNote);
                        verifiedRow.addView(verifiedTexts);
                        LinearLayout verifiedRowBody = this.body;
                        if (verifiedRowBody == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        verifiedRowBody.addView(verifiedRow);
                        View installButton = DialogViews.primaryButton(this.activity, dpToPxConverter, "\u0646\u0635\u0628 \u0648 \u0631\u0627\u0647\u200c\u0627\u0646\u062f\u0627\u0632\u06cc \u062f\u0648\u0628\u0627\u0631\u0647");
                        // The listener gets code 4 and a reference to this dialog; the code is
                        // what tells this button apart from the other UpdateActionListener
                        // instances.
                        installButton.setOnClickListener(new UpdateActionListener(this, 4));
                        LinearLayout installButtonBody = this.body;
                        if (installButtonBody == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        installButtonBody.addView(installButton);
                        LinearLayout reconnectNoteBody = this.body;
                        if (reconnectNoteBody == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        TextView reconnectNote = new TextView(this.activity);
                        reconnectNote.setText("\u0627\u062a\u0635\u0627\u0644 VPN \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0642\u0637\u0639 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0642\u0631\u0627\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f.");
                        reconnectNote.setTextColor(COL_MUTED);
                        reconnectNote.setTextSize(12.0f);
                        reconnectNote.setTypeface(UiUtils.font(this.activity, 400));
                        reconnectNote.setGravity(Gravity.CENTER);
                        reconnectNote.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 8));
                        reconnectNoteBody.addView(reconnectNote);
                        return;
                    }
                    // Downloading layout, ordinal 3. When release is null, nothing is added and
                    // the check button stays hidden, so the body is left empty.
                    if (release != null) {
                        TextView downloadTitle = new TextView(this.activity);
                        downloadTitle.setText("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0633\u062a\u0642\u06cc\u0645 \u0646\u0633\u062e\u0647\u0654 ".concat(UiUtils.localizeDigits(release.version)));
                        downloadTitle.setTextColor(-1117449);
                        downloadTitle.setTextSize(13.5f);
                        downloadTitle.setTypeface(UiUtils.font(this.activity, 700));
                        LinearLayout downloadTitleBody = this.body;
                        if (downloadTitleBody == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        downloadTitleBody.addView(downloadTitle);
                        // Built as a horizontal bar with a 0..100 range, so updateProgress can
                        // pass a whole percent straight through.
                        ProgressBar progressBar = new ProgressBar(this.activity, null, android.R.attr.progressBarStyleHorizontal);
                        progressBar.setMax(100);
                        progressBar.setProgressTintList(ColorStateList.valueOf(COL_GLASS));
                        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(COL_BORDER));
                        LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((Number) dpToPxConverter.toPixels(8)).intValue());
                        progressBarParams.topMargin = ((Number) dpToPxConverter.toPixels(10)).intValue();
                        progressBar.setLayoutParams(progressBarParams);
                        LinearLayout progressBarBody = this.body;
                        if (progressBarBody == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        progressBarBody.addView(progressBar);
                        TextView statsText = new TextView(this.activity);
                        statsText.setTextColor(COL_MUTED);
                        statsText.setTextSize(12.5f);
                        statsText.setTypeface(UiUtils.font(this.activity, 400));
                        // Forced left-to-right so the sizes and the speed, which contain slashes
                        // and Latin units, keep their order; gravity END still aligns the line to
                        // the end side.
                        statsText.setTextDirection(View.TEXT_DIRECTION_LTR);
                        statsText.setGravity(Gravity.END);
                        statsText.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 8));
                        LinearLayout statsTextBody = this.body;
                        if (statsTextBody == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        statsTextBody.addView(statsText);
                        // updateProgress finds these two views by these exact tags, so the tags
                        // must match the strings used there.
                        progressBar.setTag("bar");
                        statsText.setTag("stats");
                        View cancelButton = VpnHelpers.createButton(this.activity, dpToPxConverter, "لغو دانلود");
                        // Listener code 3.
                        cancelButton.setOnClickListener(new UpdateActionListener(this, 3));
                        LinearLayout cancelButtonBody = this.body;
                        if (cancelButtonBody == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        cancelButtonBody.addView(cancelButton);
                        // Fills the stats line right away so it is not blank before the first real
                        // progress report. For a size of 20,971,520 bytes the text starts as 0 /
                        // 20 MB · 0 MB/s · 0 followed by a percent sign, with the digits then
                        // localized.
                        updateProgress(0L, release.size, 0L);
                        return;
                    }
                    return;
                }
                // Update-available layout, ordinal 2. When release is null, the body stays empty
                // and the check button stays hidden.
                if (release != null) {
                    LinearLayout versionRow = new LinearLayout(this.activity);
                    versionRow.setOrientation(LinearLayout.HORIZONTAL);
                    versionRow.setGravity(Gravity.CENTER_VERTICAL);
                    versionRow.setPadding(((Number) dpToPxConverter.toPixels(2)).intValue(), 0, ((Number) dpToPxConverter.toPixels(2)).intValue(), ((Number) dpToPxConverter.toPixels(12)).intValue());
                    TextView newBadge = new TextView(this.activity);
                    newBadge.setText("\u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f");
                    newBadge.setTextColor(-16052475);
                    newBadge.setTextSize(12.0f);
                    newBadge.setTypeface(UiUtils.font(this.activity, 800));
                    newBadge.setGravity(Gravity.CENTER);
                    GradientDrawable badgeBackground = new GradientDrawable();
                    // Shape 0 is GradientDrawable.RECTANGLE; with the corner radius of 999 it
                    // draws as a pill with fully rounded ends.
                    badgeBackground.setShape(0);
                    badgeBackground.setCornerRadius(999.0f);
                    badgeBackground.setColor(COL_GLASS);
                    newBadge.setBackground(badgeBackground);
                    newBadge.setPadding(((Number) dpToPxConverter.toPixels(10)).intValue(), ((Number) dpToPxConverter.toPixels(4)).intValue(), ((Number) dpToPxConverter.toPixels(10)).intValue(), ((Number) dpToPxConverter.toPixels(4)).intValue());
                    versionRow.addView(newBadge);
                    TextView versionText = new TextView(this.activity);
                    versionText.setText(UiUtils.localizeDigits(release.version));
                    versionText.setTextColor(-1117449);
                    versionText.setTextSize(18.0f);
                    versionText.setTypeface(UiUtils.font(this.activity, 800));
                    LinearLayout.LayoutParams versionTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    versionTextParams.setMargins(0, 0, ((Number) dpToPxConverter.toPixels(10)).intValue(), 0);
                    versionText.setLayoutParams(versionTextParams);
                    versionRow.addView(versionText);
                    TextView sizeText = new TextView(this.activity);
                    // The size in bytes is divided by 1,048,576 and printed with one decimal in
                    // the default locale, then its digits are localized. For example, 15,728,640
                    // bytes gives 15.0 before the unit is appended.
                    sizeText.setText(UiUtils.localizeDigits(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(release.size / 1048576.0d)}, 1))).concat(" مگابایت"));
                    sizeText.setTextColor(COL_MUTED);
                    sizeText.setTextSize(12.5f);
                    LinearLayout.LayoutParams sizeTextParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                    // 8388613 is Gravity.END, so the size label sits at the end of its weighted
                    // slot.
                    sizeTextParams.gravity = 8388613;
                    sizeText.setLayoutParams(sizeTextParams);
                    versionRow.addView(sizeText);
                    LinearLayout versionRowBody = this.body;
                    if (versionRowBody == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("body");
                        throw null;
                    }
                    versionRowBody.addView(versionRow);
                    String changelog = release.changelog;
                    // A null changelog is treated as empty text, so the code below never gets a
                    // null string.
                    if (changelog == null) {
                        changelog = "";
                    }
                    // Split the release notes into lines and keep only the non-blank ones
                    LineIterator lineIterator = new LineIterator(changelog);
                    Iterable lines;
                    // Zero lines give the shared empty list and one line gives a single-item list;
                    // only two or more lines build an ArrayList. All three are iterated the same
                    // way below.
                    if (!lineIterator.hasNext()) {
                        lines = EmptyList.INSTANCE;
                    } else {
                        Object first = lineIterator.next();
                        if (!lineIterator.hasNext()) {
                            lines = CommonUtils.singleItemList(first);
                        } else {
                            ArrayList allLines = new ArrayList();
                            allLines.add(first);
                            while (lineIterator.hasNext()) {
                                allLines.add(lineIterator.next());
                            }
                            lines = allLines;
                        }
                    }
                    ArrayList nonBlankLines = new ArrayList();
                    Iterator it = lines.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Lines that are empty or hold only whitespace are dropped, so gaps in the
                        // release notes never turn into empty bullet rows.
                        if (!StringsKt.isBlank((String) next)) {
                            nonBlankLines.add(next);
                        }
                    }
                    // When no non-blank lines remain, the changelog box and its heading are left
                    // out entirely and the download button follows the version row directly.
                    if (!nonBlankLines.isEmpty()) {
                        LinearLayout glassBox = new LinearLayout(this.activity);
                        glassBox.setOrientation(LinearLayout.VERTICAL);
                        glassBox.setBackground(UiUtils.roundedRect(12.0f, COL_BG, null, 12));
                        glassBox.setPadding(((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue());
                        TextView changesTitle = new TextView(this.activity);
                        changesTitle.setText("تغییرات این نسخه");
                        changesTitle.setTextColor(COL_MUTED);
                        changesTitle.setTextSize(12.5f);
                        changesTitle.setTypeface(UiUtils.font(this.activity, 600));
                        glassBox.addView(changesTitle);
                        int size = nonBlankLines.size();
                        for (int index = 0; index < size; index++) {
                            String line = (String) nonBlankLines.get(index);
                            LinearLayout changeRow = new LinearLayout(this.activity);
                            changeRow.setOrientation(LinearLayout.HORIZONTAL);
                            // Each row after the heading gets the same top-margin params, which
                            // spaces the bullets apart.
                            changeRow.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 8));
                            View bulletDot = new View(this.activity);
                            bulletDot.setBackground(UiUtils.circle(COL_GLASS));
                            LinearLayout.LayoutParams bulletParams = new LinearLayout.LayoutParams(((Number) dpToPxConverter.toPixels(6)).intValue(), ((Number) dpToPxConverter.toPixels(6)).intValue());
                            // The 6dp dot gets 10dp on its left and is moved 9dp down, so it lines
                            // up with the first line of its text instead of the row's top edge.
                            bulletParams.setMargins(((Number) dpToPxConverter.toPixels(10)).intValue(), ((Number) dpToPxConverter.toPixels(9)).intValue(), 0, 0);
                            bulletDot.setLayoutParams(bulletParams);
                            changeRow.addView(bulletDot);
                            TextView changeText = new TextView(this.activity);
                            changeText.setText(line);
                            changeText.setTextColor(-1117449);
                            changeText.setTextSize(13.5f);
                            changeText.setTypeface(UiUtils.font(this.activity, 400));
                            changeText.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                            changeRow.addView(changeText);
                            glassBox.addView(changeRow);
                        }
                        LinearLayout changesBoxBody = this.body;
                        if (changesBoxBody == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        changesBoxBody.addView(glassBox);
                    }
                    View downloadButton = DialogViews.primaryButton(this.activity, dpToPxConverter, "\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0633\u062e\u0647\u0654 ".concat(UiUtils.localizeDigits(release.version)));
                    // Listener code 2.
                    downloadButton.setOnClickListener(new UpdateActionListener(this, 2));
                    LinearLayout downloadButtonBody = this.body;
                    if (downloadButtonBody == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("body");
                        throw null;
                    }
                    downloadButtonBody.addView(downloadButton);
                    LinearLayout directNoteBody = this.body;
                    if (directNoteBody == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("body");
                        throw null;
                    }
                    TextView directNote = new TextView(this.activity);
                    directNote.setText("دانلود مستقیم از سرور خودتان — بدون هیچ واسطه.");
                    directNote.setTextColor(COL_MUTED);
                    directNote.setTextSize(12.0f);
                    directNote.setTypeface(UiUtils.font(this.activity, 400));
                    directNote.setGravity(Gravity.CENTER);
                    directNote.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 8));
                    directNoteBody.addView(directNote);
                    return;
                }
                return;
            }
            // Up-to-date layout, ordinal 1: a shield inside a faint circle, two text lines, and
            // the shared button relabeled and shown.
            LinearLayout upToDateRow = new LinearLayout(this.activity);
            upToDateRow.setOrientation(LinearLayout.HORIZONTAL);
            upToDateRow.setGravity(Gravity.CENTER_VERTICAL);
            upToDateRow.setBackground(UiUtils.roundedRect(12.0f, COL_BG, null, 12));
            upToDateRow.setPadding(((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue());
            FrameLayout shieldCircle = new FrameLayout(this.activity);
            shieldCircle.setBackground(UiUtils.circle(UiUtils.withAlpha(COL_GLASS, 12)));
            ImageView shieldIcon = new ImageView(this.activity);
            shieldIcon.setImageResource(R.drawable.ic_shield_on);
            shieldIcon.setImageTintList(ColorStateList.valueOf(COL_GLASS));
            // 17 is Gravity.CENTER, which centers the 18dp icon inside the 36dp circle.
            shieldIcon.setLayoutParams(new FrameLayout.LayoutParams(((Number) dpToPxConverter.toPixels(18)).intValue(), ((Number) dpToPxConverter.toPixels(18)).intValue(), 17));
            shieldCircle.addView(shieldIcon);
            LinearLayout.LayoutParams shieldCircleParams = new LinearLayout.LayoutParams(((Number) dpToPxConverter.toPixels(36)).intValue(), ((Number) dpToPxConverter.toPixels(36)).intValue());
            shieldCircleParams.setMargins(((Number) dpToPxConverter.toPixels(12)).intValue(), 0, 0, 0);
            shieldCircle.setLayoutParams(shieldCircleParams);
            upToDateRow.addView(shieldCircle);
            LinearLayout upToDateTexts = new LinearLayout(this.activity);
            upToDateTexts.setOrientation(LinearLayout.VERTICAL);
            TextView upToDateTitle = new TextView(this.activity);
            upToDateTitle.setText("\u067e\u0646\u0627\u0647 \u0628\u0647\u200c\u0631\u0648\u0632 \u0627\u0633\u062a");
            upToDateTitle.setTextColor(-1117449);
            upToDateTitle.setTextSize(15.0f);
            upToDateTitle.setTypeface(UiUtils.font(this.activity, 700));
            upToDateTexts.addView(upToDateTitle);
            TextView lastCheckText = new TextView(this.activity);
            String checkTimeText = "—";
            // A value of zero or less means no check time is known, and a dash is shown instead.
            if (DialogViews.lastCheckTime > 0) {
                // Date takes milliseconds since the epoch, and the time is formatted in the
                // default time zone. Locale.US keeps ASCII digits so localizeDigits gets a known
                // input, e.g. 14:05.
                checkTimeText = new SimpleDateFormat("HH:mm", Locale.US).format(new Date(DialogViews.lastCheckTime));
            }
            // Cannot fail: checkTimeText starts as the dash and is replaced only by a formatted
            // string.
            Intrinsics.checkNotNull(checkTimeText);
            lastCheckText.setText("آخرین بررسی: ".concat(UiUtils.localizeDigits(checkTimeText)));
            lastCheckText.setTextColor(COL_MUTED);
            lastCheckText.setTextSize(12.5f);
            lastCheckText.setTypeface(UiUtils.font(this.activity, 400));
            lastCheckText.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 2));
            upToDateTexts.addView(lastCheckText);
            upToDateRow.addView(upToDateTexts);
            LinearLayout upToDateRowBody = this.body;
            if (upToDateRowBody == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            upToDateRowBody.addView(upToDateRow);
            TextView recheckButton = this.checkBtn;
            if (recheckButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
                throw null;
            }
            // Relabels the shared button; as in the error branch, its listener is unchanged.
            recheckButton.setText("بررسی دوباره");
            TextView shownRecheckButton = this.checkBtn;
            if (shownRecheckButton != null) {
                shownRecheckButton.setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
                throw null;
            }
        }
        // Checking layout, ordinal 0, and the fallthrough when no earlier branch is taken: a
        // spinning arc followed by a one-line status.
        LinearLayout checkingRow = new LinearLayout(this.activity);
        checkingRow.setOrientation(LinearLayout.HORIZONTAL);
        checkingRow.setGravity(Gravity.CENTER_VERTICAL);
        checkingRow.setBackground(UiUtils.roundedRect(12.0f, COL_BG, null, 12));
        checkingRow.setPadding(((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue());
        ImageView spinner = new ImageView(this.activity);
        spinner.setImageDrawable(new ProgressArcDrawable(((Number) dpToPxConverter.toPixels(3)).intValue()));
        LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(((Number) dpToPxConverter.toPixels(22)).intValue(), ((Number) dpToPxConverter.toPixels(22)).intValue());
        spinnerParams.setMargins(((Number) dpToPxConverter.toPixels(12)).intValue(), 0, 0, 0);
        spinner.setLayoutParams(spinnerParams);
        // Type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 on both axes the arc turns around its
        // own center.
        RotateAnimation spinnerRotation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        spinnerRotation.setDuration(1100L);
        spinnerRotation.setInterpolator(new LinearInterpolator());
        // -1 is Animation.INFINITE, so one full turn every 1,100 ms repeats for as long as the
        // view is shown.
        spinnerRotation.setRepeatCount(-1);
        spinner.startAnimation(spinnerRotation);
        checkingRow.addView(spinner);
        TextView checkingText = new TextView(this.activity);
        checkingText.setText("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f\u2026");
        checkingText.setTextColor(-1117449);
        checkingText.setTextSize(14.0f);
        checkingText.setTypeface(UiUtils.font(this.activity, 600));
        checkingRow.addView(checkingText);
        LinearLayout checkingRowBody = this.body;
        if (checkingRowBody != null) {
            checkingRowBody.addView(checkingRow);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
    }

    /**
     * Updates the downloading layout in place, using the views that render tagged bar and stats.
     * It does nothing when either view is missing, for example when another state's layout is
     * showing. body must already be set.
     */
    public final void updateProgress(long bytesRead, long totalBytes, long bytesPerSecond) {
        LinearLayout barSearchBody = this.body;
        if (barSearchBody == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        ProgressBar progressBar = (ProgressBar) barSearchBody.findViewWithTag("bar");
        if (progressBar != null) {
            LinearLayout statsSearchBody = this.body;
            if (statsSearchBody == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            TextView statsText = (TextView) statsSearchBody.findViewWithTag("stats");
            if (statsText == null) {
                return;
            }
            // A total of zero or less gives 0 percent and avoids dividing by zero. Otherwise the
            // result truncates: 5,242,880 of 20,971,520 bytes gives 524,288,000 / 20,971,520 = 25.
            int percent = totalBytes > 0 ? (int) ((bytesRead * 100) / totalBytes) : 0;
            progressBar.setProgress(percent);
            // Each value is a whole number of MiB after integer division, so 1,572,864 bytes shows
            // as 1, and any speed under 1,048,576 bytes per second shows as 0.
            String sizes = UiUtils.localizeDigits(String.format("%s / %s MB · %s MB/s", Arrays.copyOf(new Object[]{Long.valueOf(bytesRead / 1048576), Long.valueOf(totalBytes / 1048576), Long.valueOf(bytesPerSecond / 1048576)}, 3)));
            String percentText = UiUtils.localizeDigits(String.valueOf(percent));
            statsText.setText(sizes + " · " + percentText + "٪");
        }
    }

    /**
     * Builds the fixed frame (title, header, body, shared button, close button), stores body and
     * checkBtn before the first render needs them, sizes the window, then draws the checking state
     * and starts the update check.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. Android requires it to be requested before
        // setContentView, which is why it comes first here.
        requestWindowFeature(1);
        android.view.Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(DialogViews.windowBackground());
        }
        // A new converter built with a different second argument than the one render uses.
        DpToPxConverter dpToPxConverter = new DpToPxConverter(this, 0);
        MainActivity mainActivity = this.activity;
        ViewGroup container = DialogViews.container(mainActivity, dpToPxConverter);
        container.addView(DialogViews.title(mainActivity, dpToPxConverter, "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647"));
        LinearLayout headerRow = new LinearLayout(mainActivity);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        headerRow.setBackground(UiUtils.roundedRect(12.0f, COL_BG, null, 12));
        headerRow.setPadding(((Number) dpToPxConverter.toPixels(20)).intValue(), ((Number) dpToPxConverter.toPixels(16)).intValue(), ((Number) dpToPxConverter.toPixels(20)).intValue(), ((Number) dpToPxConverter.toPixels(16)).intValue());
        headerRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView logo = new ImageView(mainActivity);
        logo.setImageResource(R.drawable.ic_logo);
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(((Number) dpToPxConverter.toPixels(56)).intValue(), ((Number) dpToPxConverter.toPixels(56)).intValue());
        logoParams.setMargins(((Number) dpToPxConverter.toPixels(14)).intValue(), 0, 0, 0);
        logo.setLayoutParams(logoParams);
        headerRow.addView(logo);
        LinearLayout headerTexts = new LinearLayout(mainActivity);
        headerTexts.setOrientation(LinearLayout.VERTICAL);
        headerTexts.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        TextView appName = new TextView(mainActivity);
        appName.setText("پناه");
        appName.setTextColor(-1117449);
        appName.setTextSize(17.0f);
        appName.setTypeface(UiUtils.font(mainActivity, 700));
        headerTexts.addView(appName);
        TextView installedVersion = new TextView(mainActivity);
        String versionName;
        try {
            // Reads this app's own package info to show the installed version name.
            versionName = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is checked; rethrow passes it on unchanged without wrapping it
            // or declaring it.
            throw rethrow(e);
        }
        // A null version name is shown as a question mark instead of failing the concatenation.
        installedVersion.setText("\u0646\u0633\u062e\u0647\u0654 \u0646\u0635\u0628\u200c\u0634\u062f\u0647: ".concat(UiUtils.localizeDigits(versionName != null ? versionName : "?")));
        installedVersion.setTextColor(COL_MUTED);
        installedVersion.setTextSize(13.0f);
        installedVersion.setTypeface(UiUtils.font(mainActivity, 400));
        installedVersion.setLayoutParams(VpnHelpers.createTopMarginParams(mainActivity, 3));
        headerTexts.addView(installedVersion);
        headerRow.addView(headerTexts);
        container.addView(headerRow);
        LinearLayout bodyLayout = new LinearLayout(mainActivity);
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        bodyLayout.setPadding(0, ((Number) dpToPxConverter.toPixels(16)).intValue(), 0, 0);
        // From this point render and updateProgress can run; before it they throw an
        // uninitialized-property exception.
        this.body = bodyLayout;
        container.addView(bodyLayout);
        TextView checkButton = DialogViews.primaryButton(mainActivity, dpToPxConverter, "\u0628\u0631\u0631\u0633\u06cc \u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f");
        this.checkBtn = checkButton;
        // Hidden while the first checking layout is drawn; render decides later when to show it.
        checkButton.setVisibility(View.GONE);
        TextView checkButtonForListener = this.checkBtn;
        if (checkButtonForListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
            throw null;
        }
        // Listener code 0. This one listener stays attached no matter how render relabels the
        // button.
        checkButtonForListener.setOnClickListener(new UpdateActionListener(this, 0));
        TextView checkButtonForContainer = this.checkBtn;
        if (checkButtonForContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
            throw null;
        }
        container.addView(checkButtonForContainer);
        View closeButton = VpnHelpers.createButton(mainActivity, dpToPxConverter, "بستن");
        // Listener code 1 for the close button, which is always shown and never touched by render.
        closeButton.setOnClickListener(new UpdateActionListener(this, 1));
        container.addView(closeButton);
        setContentView(container);
        android.view.Window sizedWindow = getWindow();
        if (sizedWindow != null) {
            // The width is 88% of the screen in pixels, truncated; for example, 1080 px gives 950.
            // -2 is WRAP_CONTENT, so the height follows the content.
            sizedWindow.setLayout((int) (mainActivity.getResources().getDisplayMetrics().widthPixels * 0.88f), -2);
        }
        // Reset before the first render so the dialog always opens on the checking layout.
        this.state = UpdateState.CHECKING;
        render();
        // Started after render, so the checking layout already exists when the update check
        // begins.
        CommonUtils.runAsync(null, new ActionTask(16, this), 31);
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at runtime, so the original
        // exception is thrown as-is. The RuntimeException return type only lets callers write
        // throw rethrow(e); the method never actually returns.
        throw (T) thrown;
    }
}
