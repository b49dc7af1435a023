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

public final class UpdateActivity extends BaseDialog {

    private static final int COL_BG = -16052716;

    private static final int COL_GLASS = -3802805;

    private static final int COL_BORDER = -14867666;

    private static final int COL_MUTED = -6642507;

    private static final int COL_DANGER = -30070;

    public final MainActivity activity;

    public TextView checkBtn;

    public LinearLayout body;

    /**
     * Volatile because this flag is read and written from background tasks as well as the UI
     * thread.
     */
    public volatile boolean loading;

    public UpdateState state = UpdateState.CHECKING;

    public ReleaseInfo release;

    public String errorMessage = "";

    public UpdateActivity(MainActivity mainActivity) {
        super(mainActivity);
        this.activity = mainActivity;
    }

    /** The release, under the name the update check (ActionTask) writes. */
    public final ReleaseInfo getLatest() {
        return release;
    }

    public final void setLatest(ReleaseInfo latest) {
        this.release = latest;
    }

    /** The state, under the name the update check (ActionTask) writes. */
    public final UpdateState getStatus() {
        return state;
    }

    public final void setStatus(UpdateState status) {
        this.state = status;
    }

    /**
     * Rebuilds the body for the current state and release. It requires onCreate() to have set body
     * and checkBtn first; otherwise it fails through Checks.uninitialized before anything is
     * drawn.
     */
    public final void render() {
        DpToPxConverter dpToPxConverter = new DpToPxConverter(this, 1);
        LinearLayout linearLayout = this.body;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        // Every render starts from an empty body and a hidden check button, so each state builds
        // its whole layout from scratch and only the up-to-date and error states show the button
        // again.
        linearLayout.removeAllViews();
        TextView textView = this.checkBtn;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
            throw null;
        }
        textView.setVisibility(View.GONE);
        // The release is read once into a local, so one render uses a single snapshot even if the
        // field is replaced during the pass.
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
                                LinearLayout glassRow = new LinearLayout(this.activity);
                                glassRow.setOrientation(LinearLayout.HORIZONTAL);
                                glassRow.setGravity(Gravity.CENTER_VERTICAL);
                                // Error colour at low alpha for the fill and higher alpha for the
                                // border, so the row is tinted rather than solid.
                                glassRow.setBackground(UiUtils.roundedRect(12.0f, UiUtils.withAlpha(COL_DANGER, 7), UiUtils.withAlpha(COL_DANGER, 35), 8));
                                glassRow.setPadding(((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue());
                                TextView textView2 = new TextView(this.activity);
                                textView2.setText("⚠");
                                textView2.setTextColor(COL_DANGER);
                                textView2.setTextSize(16.0f);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(((Number) dpToPxConverter.toPixels(10)).intValue(), 0, 0, 0);
                                textView2.setLayoutParams(layoutParams);
                                glassRow.addView(textView2);
                                TextView textView3 = new TextView(this.activity);
                                // The error text is shown exactly as stored; an empty message
                                // still produces the surrounding sentence.
                                textView3.setText("بررسی نشد: " + this.errorMessage + " — اتصال اینترنت را چک کنید.");
                                textView3.setTextColor(-1117449);
                                textView3.setTextSize(13.5f);
                                textView3.setTypeface(UiUtils.font(this.activity, 400));
                                textView3.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                                glassRow.addView(textView3);
                                LinearLayout linearLayout2 = this.body;
                                if (linearLayout2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("body");
                                    throw null;
                                }
                                linearLayout2.addView(glassRow);
                                TextView textView4 = this.checkBtn;
                                if (textView4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
                                    throw null;
                                }
                                textView4.setText("تلاش دوباره");
                                TextView textView5 = this.checkBtn;
                                // The button is relabelled as "retry" and made visible again only
                                // in this state and the up-to-date state.
                                if (textView5 != null) {
                                    textView5.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
                                    throw null;
                                }
                            }
                            throw new NoWhenBranchMatchedException();
                        }
                        LinearLayout glassRow2 = new LinearLayout(this.activity);
                        glassRow2.setOrientation(LinearLayout.HORIZONTAL);
                        glassRow2.setGravity(Gravity.CENTER_VERTICAL);
                        glassRow2.setBackground(UiUtils.roundedRect(12.0f, UiUtils.withAlpha(COL_GLASS, 7), UiUtils.withAlpha(COL_GLASS, 35), 8));
                        // Padding is asymmetric: 14 dp on the right side against 12 dp elsewhere.
                        glassRow2.setPadding(((Number) dpToPxConverter.toPixels(12)).intValue(), ((Number) dpToPxConverter.toPixels(12)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(12)).intValue());
                        ImageView imageView = new ImageView(this.activity);
                        imageView.setImageResource(R.drawable.ic_shield_on);
                        imageView.setImageTintList(ColorStateList.valueOf(COL_GLASS));
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(((Number) dpToPxConverter.toPixels(22)).intValue(), ((Number) dpToPxConverter.toPixels(22)).intValue());
                        layoutParams2.setMargins(((Number) dpToPxConverter.toPixels(12)).intValue(), 0, 0, 0);
                        imageView.setLayoutParams(layoutParams2);
                        glassRow2.addView(imageView);
                        LinearLayout linearLayout3 = new LinearLayout(this.activity);
                        linearLayout3.setOrientation(LinearLayout.VERTICAL);
                        TextView textView6 = new TextView(this.activity);
                        textView6.setText("بسته دانلود و تأیید شد");
                        textView6.setTextColor(-1117449);
                        textView6.setTextSize(14.0f);
                        textView6.setTypeface(UiUtils.font(this.activity, 700));
                        linearLayout3.addView(textView6);
                        TextView textView7 = new TextView(this.activity);
                        textView7.setText("هش SHA-256 با سرور مطابقت دارد");
                        textView7.setTextColor(COL_MUTED);
                        textView7.setTextSize(12.5f);
                        textView7.setTypeface(UiUtils.font(this.activity, 400));
                        textView7.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 2));
                        linearLayout3.addView(textView7);
                        glassRow2.addView(linearLayout3);
                        LinearLayout linearLayout4 = this.body;
                        if (linearLayout4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        linearLayout4.addView(glassRow2);
                        View installButton = DialogViews.primaryButton(this.activity, dpToPxConverter, "\u0646\u0635\u0628 \u0648 \u0631\u0627\u0647\u200c\u0627\u0646\u062f\u0627\u0632\u06cc \u062f\u0648\u0628\u0627\u0631\u0647");
                        // The listener's second argument picks the action, and the same listener
                        // class serves every button. 0 is the check button, 1 is close, 2 is
                        // download, 3 is cancel download and 4 is install.
                        installButton.setOnClickListener(new UpdateActionListener(this, 4));
                        LinearLayout linearLayout5 = this.body;
                        if (linearLayout5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        linearLayout5.addView(installButton);
                        LinearLayout linearLayout6 = this.body;
                        if (linearLayout6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        TextView textView8 = new TextView(this.activity);
                        textView8.setText("\u0627\u062a\u0635\u0627\u0644 VPN \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0642\u0637\u0639 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0642\u0631\u0627\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f.");
                        textView8.setTextColor(COL_MUTED);
                        textView8.setTextSize(12.0f);
                        textView8.setTypeface(UiUtils.font(this.activity, 400));
                        textView8.setGravity(Gravity.CENTER);
                        textView8.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 8));
                        linearLayout6.addView(textView8);
                        return;
                    }
                    // With no release, the downloading state leaves the body empty, because there
                    // is no version or size to show.
                    if (release != null) {
                        TextView textView9 = new TextView(this.activity);
                        textView9.setText("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0633\u062a\u0642\u06cc\u0645 \u0646\u0633\u062e\u0647\u0654 ".concat(UiUtils.localizeDigits(release.version)));
                        textView9.setTextColor(-1117449);
                        textView9.setTextSize(13.5f);
                        textView9.setTypeface(UiUtils.font(this.activity, 700));
                        LinearLayout linearLayout7 = this.body;
                        if (linearLayout7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        linearLayout7.addView(textView9);
                        ProgressBar progressBar = new ProgressBar(this.activity, null, android.R.attr.progressBarStyleHorizontal);
                        progressBar.setMax(100);
                        progressBar.setProgressTintList(ColorStateList.valueOf(COL_GLASS));
                        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(COL_BORDER));
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((Number) dpToPxConverter.toPixels(8)).intValue());
                        layoutParams3.topMargin = ((Number) dpToPxConverter.toPixels(10)).intValue();
                        progressBar.setLayoutParams(layoutParams3);
                        LinearLayout linearLayout8 = this.body;
                        if (linearLayout8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        linearLayout8.addView(progressBar);
                        TextView textView10 = new TextView(this.activity);
                        textView10.setTextColor(COL_MUTED);
                        textView10.setTextSize(12.5f);
                        textView10.setTypeface(UiUtils.font(this.activity, 400));
                        textView10.setTextDirection(View.TEXT_DIRECTION_LTR);
                        textView10.setGravity(Gravity.END);
                        textView10.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 8));
                        LinearLayout linearLayout9 = this.body;
                        if (linearLayout9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        linearLayout9.addView(textView10);
                        // These tags are the only link between this layout and updateProgress();
                        // renaming them here requires the same change there.
                        progressBar.setTag("bar");
                        textView10.setTag("stats");
                        View createButton = VpnHelpers.createButton(this.activity, dpToPxConverter, "لغو دانلود");
                        createButton.setOnClickListener(new UpdateActionListener(this, 3));
                        LinearLayout linearLayout10 = this.body;
                        if (linearLayout10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        linearLayout10.addView(createButton);
                        // Called only after both tagged views have been added to the body, so the
                        // first lookup finds them and shows 0% against the release size straight
                        // away.
                        updateProgress(0L, release.size, 0L);
                        return;
                    }
                    return;
                }
                // The update-available state also shows nothing without a release.
                if (release != null) {
                    LinearLayout glassRow3 = new LinearLayout(this.activity);
                    glassRow3.setOrientation(LinearLayout.HORIZONTAL);
                    glassRow3.setGravity(Gravity.CENTER_VERTICAL);
                    glassRow3.setPadding(((Number) dpToPxConverter.toPixels(2)).intValue(), 0, ((Number) dpToPxConverter.toPixels(2)).intValue(), ((Number) dpToPxConverter.toPixels(12)).intValue());
                    TextView textView11 = new TextView(this.activity);
                    textView11.setText("\u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f");
                    textView11.setTextColor(-16052475);
                    textView11.setTextSize(12.0f);
                    textView11.setTypeface(UiUtils.font(this.activity, 800));
                    textView11.setGravity(Gravity.CENTER);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(0);
                    gradientDrawable.setCornerRadius(999.0f);
                    gradientDrawable.setColor(COL_GLASS);
                    textView11.setBackground(gradientDrawable);
                    textView11.setPadding(((Number) dpToPxConverter.toPixels(10)).intValue(), ((Number) dpToPxConverter.toPixels(4)).intValue(), ((Number) dpToPxConverter.toPixels(10)).intValue(), ((Number) dpToPxConverter.toPixels(4)).intValue());
                    glassRow3.addView(textView11);
                    TextView textView12 = new TextView(this.activity);
                    textView12.setText(UiUtils.localizeDigits(release.version));
                    textView12.setTextColor(-1117449);
                    textView12.setTextSize(18.0f);
                    textView12.setTypeface(UiUtils.font(this.activity, 800));
                    LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams4.setMargins(0, 0, ((Number) dpToPxConverter.toPixels(10)).intValue(), 0);
                    textView12.setLayoutParams(layoutParams4);
                    glassRow3.addView(textView12);
                    TextView textView13 = new TextView(this.activity);
                    // Size in mebibytes with one decimal place. Example: 14,000,000 bytes /
                    // 1048576 = 13.35, shown as 13.4. The format uses the default locale, and its
                    // digits are then localized.
                    textView13.setText(UiUtils.localizeDigits(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(release.size / 1048576.0d)}, 1))).concat(" مگابایت"));
                    textView13.setTextColor(COL_MUTED);
                    textView13.setTextSize(12.5f);
                    LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                    layoutParams5.gravity = 8388613;
                    textView13.setLayoutParams(layoutParams5);
                    glassRow3.addView(textView13);
                    LinearLayout linearLayout11 = this.body;
                    if (linearLayout11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("body");
                        throw null;
                    }
                    linearLayout11.addView(glassRow3);
                    // A missing changelog is treated as empty, so the notes box is simply not
                    // shown.
                    String str = release.changelog;
                    if (str == null) {
                        str = "";
                    }
                    // Split the release notes into lines and keep only the non-blank ones
                    LineIterator lineIterator = new LineIterator(str);
                    Iterable lines;
                    // Lines are collected into an empty list, a single-item list or a full list,
                    // depending on how many the iterator yields.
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
                    ArrayList arrayList = new ArrayList();
                    Iterator it = lines.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Blank or whitespace-only lines are dropped. If nothing remains, the
                        // whole "changes" box is left out rather than shown empty.
                        if (!StringsKt.isBlank((String) next)) {
                            arrayList.add(next);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        LinearLayout glassBox = new LinearLayout(this.activity);
                        glassBox.setOrientation(LinearLayout.VERTICAL);
                        glassBox.setBackground(UiUtils.roundedRect(12.0f, COL_BG, null, 12));
                        glassBox.setPadding(((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue());
                        TextView textView14 = new TextView(this.activity);
                        textView14.setText("تغییرات این نسخه");
                        textView14.setTextColor(COL_MUTED);
                        textView14.setTextSize(12.5f);
                        textView14.setTypeface(UiUtils.font(this.activity, 600));
                        glassBox.addView(textView14);
                        int size = arrayList.size();
                        for (int index = 0; index < size; index++) {
                            String line = (String) arrayList.get(index);
                            LinearLayout glassRow4 = new LinearLayout(this.activity);
                            glassRow4.setOrientation(LinearLayout.HORIZONTAL);
                            glassRow4.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 8));
                            View view = new View(this.activity);
                            view.setBackground(UiUtils.circle(COL_GLASS));
                            LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(((Number) dpToPxConverter.toPixels(6)).intValue(), ((Number) dpToPxConverter.toPixels(6)).intValue());
                            layoutParams6.setMargins(((Number) dpToPxConverter.toPixels(10)).intValue(), ((Number) dpToPxConverter.toPixels(9)).intValue(), 0, 0);
                            view.setLayoutParams(layoutParams6);
                            glassRow4.addView(view);
                            TextView textView15 = new TextView(this.activity);
                            textView15.setText(line);
                            textView15.setTextColor(-1117449);
                            textView15.setTextSize(13.5f);
                            textView15.setTypeface(UiUtils.font(this.activity, 400));
                            textView15.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                            glassRow4.addView(textView15);
                            glassBox.addView(glassRow4);
                        }
                        LinearLayout linearLayout12 = this.body;
                        if (linearLayout12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        linearLayout12.addView(glassBox);
                    }
                    View downloadButton = DialogViews.primaryButton(this.activity, dpToPxConverter, "\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0633\u062e\u0647\u0654 ".concat(UiUtils.localizeDigits(release.version)));
                    downloadButton.setOnClickListener(new UpdateActionListener(this, 2));
                    LinearLayout linearLayout13 = this.body;
                    if (linearLayout13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("body");
                        throw null;
                    }
                    linearLayout13.addView(downloadButton);
                    LinearLayout linearLayout14 = this.body;
                    if (linearLayout14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("body");
                        throw null;
                    }
                    TextView textView16 = new TextView(this.activity);
                    textView16.setText("دانلود مستقیم از سرور خودتان — بدون هیچ واسطه.");
                    textView16.setTextColor(COL_MUTED);
                    textView16.setTextSize(12.0f);
                    textView16.setTypeface(UiUtils.font(this.activity, 400));
                    textView16.setGravity(Gravity.CENTER);
                    textView16.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 8));
                    linearLayout14.addView(textView16);
                    return;
                }
                return;
            }
            LinearLayout glassRow6 = new LinearLayout(this.activity);
            glassRow6.setOrientation(LinearLayout.HORIZONTAL);
            glassRow6.setGravity(Gravity.CENTER_VERTICAL);
            glassRow6.setBackground(UiUtils.roundedRect(12.0f, COL_BG, null, 12));
            glassRow6.setPadding(((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue());
            FrameLayout frameLayout = new FrameLayout(this.activity);
            frameLayout.setBackground(UiUtils.circle(UiUtils.withAlpha(COL_GLASS, 12)));
            ImageView imageView3 = new ImageView(this.activity);
            imageView3.setImageResource(R.drawable.ic_shield_on);
            imageView3.setImageTintList(ColorStateList.valueOf(COL_GLASS));
            imageView3.setLayoutParams(new FrameLayout.LayoutParams(((Number) dpToPxConverter.toPixels(18)).intValue(), ((Number) dpToPxConverter.toPixels(18)).intValue(), 17));
            frameLayout.addView(imageView3);
            LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(((Number) dpToPxConverter.toPixels(36)).intValue(), ((Number) dpToPxConverter.toPixels(36)).intValue());
            layoutParams8.setMargins(((Number) dpToPxConverter.toPixels(12)).intValue(), 0, 0, 0);
            frameLayout.setLayoutParams(layoutParams8);
            glassRow6.addView(frameLayout);
            LinearLayout linearLayout16 = new LinearLayout(this.activity);
            linearLayout16.setOrientation(LinearLayout.VERTICAL);
            TextView textView18 = new TextView(this.activity);
            textView18.setText("\u067e\u0646\u0627\u0647 \u0628\u0647\u200c\u0631\u0648\u0632 \u0627\u0633\u062a");
            textView18.setTextColor(-1117449);
            textView18.setTextSize(15.0f);
            textView18.setTypeface(UiUtils.font(this.activity, 700));
            linearLayout16.addView(textView18);
            TextView textView19 = new TextView(this.activity);
            String str2 = "—";
            // A last-check time of zero or below means no check has been recorded yet, and a dash
            // is shown instead. Otherwise the time is formatted as 24-hour HH:mm in Locale.US so
            // the digits are ASCII before they are localized.
            if (DialogViews.lastCheckTime > 0) {
                str2 = new SimpleDateFormat("HH:mm", Locale.US).format(new Date(DialogViews.lastCheckTime));
            }
            Intrinsics.checkNotNull(str2);
            textView19.setText("آخرین بررسی: ".concat(UiUtils.localizeDigits(str2)));
            textView19.setTextColor(COL_MUTED);
            textView19.setTextSize(12.5f);
            textView19.setTypeface(UiUtils.font(this.activity, 400));
            textView19.setLayoutParams(VpnHelpers.createTopMarginParams(this.activity, 2));
            linearLayout16.addView(textView19);
            glassRow6.addView(linearLayout16);
            LinearLayout linearLayout17 = this.body;
            if (linearLayout17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            linearLayout17.addView(glassRow6);
            TextView textView20 = this.checkBtn;
            if (textView20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
                throw null;
            }
            textView20.setText("بررسی دوباره");
            TextView textView21 = this.checkBtn;
            if (textView21 != null) {
                textView21.setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
                throw null;
            }
        }
        LinearLayout glassRow5 = new LinearLayout(this.activity);
        glassRow5.setOrientation(LinearLayout.HORIZONTAL);
        glassRow5.setGravity(Gravity.CENTER_VERTICAL);
        glassRow5.setBackground(UiUtils.roundedRect(12.0f, COL_BG, null, 12));
        glassRow5.setPadding(((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue(), ((Number) dpToPxConverter.toPixels(14)).intValue());
        ImageView imageView2 = new ImageView(this.activity);
        // The spinner arc's stroke width is 3 dp converted to pixels.
        imageView2.setImageDrawable(new ProgressArcDrawable(((Number) dpToPxConverter.toPixels(3)).intValue()));
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(((Number) dpToPxConverter.toPixels(22)).intValue(), ((Number) dpToPxConverter.toPixels(22)).intValue());
        layoutParams7.setMargins(((Number) dpToPxConverter.toPixels(12)).intValue(), 0, 0, 0);
        imageView2.setLayoutParams(layoutParams7);
        // Rotation pivots on the view's own centre (relative type, 0.5), one full turn every 1100
        // ms at constant speed, repeating with no end while the checking state is shown.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(1100L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        imageView2.startAnimation(rotateAnimation);
        glassRow5.addView(imageView2);
        TextView textView17 = new TextView(this.activity);
        textView17.setText("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f\u2026");
        textView17.setTextColor(-1117449);
        textView17.setTextSize(14.0f);
        textView17.setTypeface(UiUtils.font(this.activity, 600));
        glassRow5.addView(textView17);
        LinearLayout linearLayout15 = this.body;
        if (linearLayout15 != null) {
            linearLayout15.addView(glassRow5);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
    }

    public final void updateProgress(long bytesRead, long totalBytes, long bytesPerSecond) {
        LinearLayout linearLayout = this.body;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        // The bar and the stats text are found by the tags that render() sets only in the
        // downloading layout. In every other state they are absent, and the update is silently
        // skipped, so progress calls arriving after a state change are harmless.
        ProgressBar progressBar = (ProgressBar) linearLayout.findViewWithTag("bar");
        if (progressBar != null) {
            LinearLayout linearLayout2 = this.body;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            TextView textView = (TextView) linearLayout2.findViewWithTag("stats");
            // Both tagged views must exist; if only the bar is found, nothing is updated.
            if (textView == null) {
                return;
            }
            // Integer percent of bytes read over total, or 0 when the total is zero or negative so
            // an unknown size never divides by zero. Example: 3,500,000 of 14,000,000 bytes gives
            // 350,000,000 / 14,000,000 = 25. The multiply by 100 happens before the divide so
            // small fractions are not truncated to zero.
            int percent = totalBytes > 0 ? (int) ((bytesRead * 100) / totalBytes) : 0;
            progressBar.setProgress(percent);
            // Each figure is whole mebibytes by integer division by 1048576, so anything under one
            // mebibyte shows as 0. Example: 14,000,000 bytes shows as 13, and 900,000 bytes per
            // second shows as 0 MB/s. Digits are localized after formatting, so the format string
            // itself stays in ASCII digits.
            String sizes = UiUtils.localizeDigits(String.format("%s / %s MB · %s MB/s", Arrays.copyOf(new Object[]{Long.valueOf(bytesRead / 1048576), Long.valueOf(totalBytes / 1048576), Long.valueOf(bytesPerSecond / 1048576)}, 3)));
            String percentText = UiUtils.localizeDigits(String.valueOf(percent));
            textView.setText(sizes + " · " + percentText + "٪");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView(), or
        // the platform throws.
        requestWindowFeature(1);
        android.view.Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(DialogViews.windowBackground());
        }
        DpToPxConverter dpToPxConverter = new DpToPxConverter(this, 0);
        MainActivity mainActivity = this.activity;
        ViewGroup container = DialogViews.container(mainActivity, dpToPxConverter);
        container.addView(DialogViews.title(mainActivity, dpToPxConverter, "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647"));
        LinearLayout glassRow = new LinearLayout(mainActivity);
        glassRow.setOrientation(LinearLayout.HORIZONTAL);
        glassRow.setGravity(Gravity.CENTER_VERTICAL);
        glassRow.setBackground(UiUtils.roundedRect(12.0f, COL_BG, null, 12));
        glassRow.setPadding(((Number) dpToPxConverter.toPixels(20)).intValue(), ((Number) dpToPxConverter.toPixels(16)).intValue(), ((Number) dpToPxConverter.toPixels(20)).intValue(), ((Number) dpToPxConverter.toPixels(16)).intValue());
        glassRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView imageView = new ImageView(mainActivity);
        imageView.setImageResource(R.drawable.ic_logo);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(((Number) dpToPxConverter.toPixels(56)).intValue(), ((Number) dpToPxConverter.toPixels(56)).intValue());
        layoutParams.setMargins(((Number) dpToPxConverter.toPixels(14)).intValue(), 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        glassRow.addView(imageView);
        LinearLayout linearLayout = new LinearLayout(mainActivity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        TextView textView = new TextView(mainActivity);
        textView.setText("پناه");
        textView.setTextColor(-1117449);
        textView.setTextSize(17.0f);
        textView.setTypeface(UiUtils.font(mainActivity, 700));
        linearLayout.addView(textView);
        TextView textView2 = new TextView(mainActivity);
        String str;
        // Looking up this app's own package is expected to always succeed. If it fails, the
        // checked exception is rethrown unchanged instead of being wrapped.
        try {
            str = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw rethrow(e);
        }
        // A null versionName is shown as "?".
        textView2.setText("\u0646\u0633\u062e\u0647\u0654 \u0646\u0635\u0628\u200c\u0634\u062f\u0647: ".concat(UiUtils.localizeDigits(str != null ? str : "?")));
        textView2.setTextColor(COL_MUTED);
        textView2.setTextSize(13.0f);
        textView2.setTypeface(UiUtils.font(mainActivity, 400));
        textView2.setLayoutParams(VpnHelpers.createTopMarginParams(mainActivity, 3));
        linearLayout.addView(textView2);
        glassRow.addView(linearLayout);
        container.addView(glassRow);
        LinearLayout linearLayout2 = new LinearLayout(mainActivity);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout2.setPadding(0, ((Number) dpToPxConverter.toPixels(16)).intValue(), 0, 0);
        // body must be assigned before render() runs below, because render() and updateProgress()
        // depend on it.
        this.body = linearLayout2;
        container.addView(linearLayout2);
        TextView checkButton = DialogViews.primaryButton(mainActivity, dpToPxConverter, "\u0628\u0631\u0631\u0633\u06cc \u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f");
        this.checkBtn = checkButton;
        // The check button starts hidden. render() decides when to show it.
        checkButton.setVisibility(View.GONE);
        TextView textView3 = this.checkBtn;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
            throw null;
        }
        textView3.setOnClickListener(new UpdateActionListener(this, 0));
        TextView textView4 = this.checkBtn;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkBtn");
            throw null;
        }
        container.addView(textView4);
        View createButton = VpnHelpers.createButton(mainActivity, dpToPxConverter, "بستن");
        createButton.setOnClickListener(new UpdateActionListener(this, 1));
        container.addView(createButton);
        setContentView(container);
        android.view.Window window2 = getWindow();
        if (window2 != null) {
            // The dialog is 88% of the screen width, for example 1080 px × 0.88 = 950 px, with
            // height wrapping its content. This is set after setContentView() so it applies to the
            // final window.
            window2.setLayout((int) (mainActivity.getResources().getDisplayMetrics().widthPixels * 0.88f), -2);
        }
        // The dialog always opens in the checking state and is drawn once before the background
        // check starts, so the spinner is visible while the task runs.
        this.state = UpdateState.CHECKING;
        render();
        // Starts the update check off the UI thread. The task is given this dialog.
        CommonUtils.runAsync(null, new ActionTask(16, this), 31);
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
