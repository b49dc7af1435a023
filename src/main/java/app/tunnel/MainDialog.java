/*
 * Builds one of three dialogs in onCreate, chosen by the screen number. The sign-out
 * confirmation's two buttons hand DialogClickListener the codes 0 and 1. The bottom sheet takes a
 * connection code and passes it to CodeConfirmListener on save. The about dialog lists the app
 * version, bridge hash, TLS library version, active protocol and fixed server facts. Every branch
 * calls super.onCreate, drops the title bar, builds its view tree and sets it as content before
 * sizing the window; screens 0 and 1 cast the activity to MainActivity, so they must be opened
 * from one.
 */
package app.tunnel;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import brarovex.BrarovexBridgeKt;

import xyz.solvivik.vpn.MainActivity;

import app.vpn.ui.DispatchLambda;
import app.vpn.daita.VpnHelpers;
import app.util.DialogViews;

import kotlin.jvm.internal.Intrinsics;

public final class MainDialog extends BaseDialog {
    /**
     * Picks the layout in onCreate; 0 and 1 have their own branches and any other value shows the
     * about dialog.
     */
    public final int screen;
    /**
     * CodeConfirmListener reads this field, casting it to MainActivity, to store the code and
     * recreate the activity.
     */
    public final Activity activity;

    /**
     * The int becomes screen and the activity is stored for the listeners; no view is built until
     * onCreate.
     */
    public MainDialog(Activity activity, int i) {
        super(activity);
        this.screen = i;
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 0: sign-out confirmation, 1: connection code sheet, anything else: about dialog
        switch (this.screen) {
            case 0:
                final MainActivity mainActivity = (MainActivity) this.activity;
                super.onCreate(savedInstanceState);
                // Feature 1 is Window.FEATURE_NO_TITLE; window features have to be requested
                // before setContentView or Android throws, so this comes ahead of any content.
                requestWindowFeature(1);
                Window w = getWindow();
                if (w != null) {
                    w.setBackgroundDrawable(DialogViews.createBackground());
                }
                DispatchLambda dp = new DispatchLambda(16, this);
                final ViewGroup root = DialogViews.createRoot(mainActivity, dp);
                root.addView(DialogViews.createTitle(mainActivity, dp, "خروج از حساب؟"));
                TextView info = new TextView(mainActivity);
                info.setText("ردیف دستگاه همین گوشی در سرور حذف می‌شود (جای آن برای دستگاه دیگر آزاد می‌گردد) و کد اتصال و حالت ورود از همین گوشی پاک می‌شوند. برای اتصال دوباره، کد را دوباره وارد کنید.");
                info.setTextColor(-6642507);
                info.setTextSize(13.0f);
                info.setTypeface(UiUtils.getFontForWeight(mainActivity, 400));
                info.setLayoutParams(VpnHelpers.createTopMarginParams(mainActivity, 6));
                root.addView(info);
                View confirm = DialogViews.createActionButton(mainActivity, dp, "بله، پاک کن");
                // DialogClickListener picks its action from the int: 0 here for the confirm
                // button, 1 below for cancel, and 2 for the about dialog's close button.
                confirm.setOnClickListener(new DialogClickListener(this, 0));
                root.addView(confirm);
                View cancel = VpnHelpers.createButton(mainActivity, dp, "انصراف");
                cancel.setOnClickListener(new DialogClickListener(this, 1));
                root.addView(cancel);
                setContentView(root);
                Window w2 = getWindow();
                if (w2 != null) {
                    // Width is 85% of the screen, e.g. a 1080 px wide screen gives 918 px,
                    // truncated by the int cast; -2 is WRAP_CONTENT so height follows the content.
                    w2.setLayout((int) (mainActivity.getResources().getDisplayMetrics().widthPixels * 0.85f), -2);
                    return;
                }
                return;
            case 1:
                final MainActivity codeActivity = (MainActivity) this.activity;
                super.onCreate(savedInstanceState);
                requestWindowFeature(1);
                Window w3 = getWindow();
                // The whole sheet is built inside this check, so with no window onCreate returns
                // without setting any content.
                if (w3 != null) {
                    GradientDrawable sheetBg = new GradientDrawable();
                    sheetBg.setColor(-16316147);
                    // The eight values are x/y radius pairs for top-left, top-right, bottom-right
                    // and bottom-left, so only the two top corners are rounded by 28 px.
                    sheetBg.setCornerRadii(new float[]{28.0f, 28.0f, 28.0f, 28.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                    w3.setBackgroundDrawable(sheetBg);
                    // The sheet sits at the bottom edge.
                    w3.setGravity(Gravity.BOTTOM);
                    // Each invoke result below is read as a Number and passed to setPadding as a
                    // pixel value.
                    DispatchLambda sheetDp = new DispatchLambda(17, this);
                    LinearLayout root2 = new LinearLayout(codeActivity);
                    // Children follow right-to-left order for the Persian labels.
                    root2.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    root2.setOrientation(LinearLayout.VERTICAL);
                    root2.setPadding(((Number) sheetDp.invoke(20)).intValue(), ((Number) sheetDp.invoke(22)).intValue(), ((Number) sheetDp.invoke(20)).intValue(), ((Number) sheetDp.invoke(32)).intValue());
                    root2.addView(DialogViews.createTitle(codeActivity, sheetDp, "کد اتصال"));
                    final TextView codeError = new TextView(codeActivity);
                    codeError.setText("کد معتبر نیست — باید ۱۶ رقم با ارقام آخر صحیح باشد.");
                    codeError.setTextColor(-30070);
                    codeError.setTextSize(12.0f);
                    codeError.setTypeface(UiUtils.getFontForWeight(codeActivity, 600));
                    // The error takes no space until the listener shows it after a failed check.
                    codeError.setVisibility(View.GONE);
                    codeError.setLayoutParams(VpnHelpers.createTopMarginParams(codeActivity, 8));
                    final EditText input = new EditText(codeActivity);
                    input.setHint("کد اتصال (۱۶ رقم)");
                    input.setHintTextColor(-9471863);
                    // Prefilled with the stored code, so saving without edits stores it again, and
                    // emptying the field before saving makes CodeConfirmListener clear it.
                    input.setText(CodeStore.readCode(codeActivity));
                    input.setTextColor(-1117449);
                    input.setTextSize(14.0f);
                    Typeface monoTf = codeActivity.getResources().getFont(2131034112);
                    // Throws if the font resource resolved to null instead of passing null on to
                    // setTypeface.
                    Intrinsics.checkNotNullExpressionValue(monoTf, "getFont(...)");
                    input.setTypeface(monoTf);
                    // The number keyboard only narrows what can be typed; the real format test
                    // runs through CodeStore.isValid on save.
                    input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    input.setSingleLine();
                    // The digits read left to right inside the RTL sheet.
                    input.setTextDirection(View.TEXT_DIRECTION_LTR);
                    input.setGravity(Gravity.CENTER);
                    input.setLetterSpacing(0.03f);
                    input.setBackground(UiUtils.roundedDrawable(28.0f, -15328476, -14275270, 8));
                    input.setPadding(((Number) sheetDp.invoke(16)).intValue(), ((Number) sheetDp.invoke(14)).intValue(), ((Number) sheetDp.invoke(16)).intValue(), ((Number) sheetDp.invoke(14)).intValue());
                    input.setLayoutParams(VpnHelpers.createTopMarginParams(codeActivity, 10));
                    // The error view is added first, so once shown it appears above the input.
                    root2.addView(codeError);
                    root2.addView(input);
                    TextView info2 = new TextView(codeActivity);
                    info2.setText("کد ۱۶ رقمی را از پنل مدیریت بگیرید و اینجا وارد کنید. این کد فقط روی همین گوشی رمزنگاری‌شده نگه‌داری می‌شود.");
                    info2.setTextColor(-6642507);
                    info2.setTextSize(12.0f);
                    info2.setTypeface(UiUtils.getFontForWeight(codeActivity, 400));
                    info2.setLayoutParams(VpnHelpers.createTopMarginParams(codeActivity, 8));
                    root2.addView(info2);
                    View save = DialogViews.createActionButton(codeActivity, sheetDp, "ذخیره");
                    // The listener gets the input to read, the error view to reveal and this
                    // dialog to dismiss.
                    save.setOnClickListener(new CodeConfirmListener(input, codeError, this));
                    root2.addView(save);
                    setContentView(root2);
                    // Full width and content height, unlike the fractional widths of the other two
                    // screens.
                    w3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return;
                }
                return;
            default:
                String lwHash;
                final Activity aboutActivity = this.activity;
                super.onCreate(savedInstanceState);
                requestWindowFeature(1);
                Window w4 = getWindow();
                if (w4 != null) {
                    w4.setBackgroundDrawable(DialogViews.createBackground());
                }
                DispatchLambda aboutDp = new DispatchLambda(15, this);
                final ViewGroup root3 = DialogViews.createRoot(aboutActivity, aboutDp);
                root3.addView(DialogViews.createTitle(aboutActivity, aboutDp, "دربارهٔ پناه"));
                // The dash is the fallback for both bridge values when their calls fail.
                String tlsVersion = "—";
                // Catching Throwable also covers errors, not just exceptions, so a failing bridge
                // call leaves a dash instead of stopping the dialog.
                try {
                    lwHash = BrarovexBridgeKt.getBrarovexClientHash();
                } catch (Throwable unused2) {
                    lwHash = tlsVersion;
                }
                try {
                    tlsVersion = BrarovexBridgeKt.getTlsLibraryVersion();
                } catch (Throwable unused3) {
                }
                LinearLayout card = new LinearLayout(aboutActivity);
                card.setOrientation(LinearLayout.VERTICAL);
                card.setBackground(UiUtils.roundedDrawable(24.0f, -15723493, null, 12));
                card.setClipToOutline(true);
                card.setTag(false);
                PackageInfo pInfo;
                try {
                    // Flags 0 requests basic package info; a NameNotFoundException leaves onCreate
                    // unwrapped through rethrow.
                    pInfo = aboutActivity.getPackageManager().getPackageInfo(aboutActivity.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // rethrow never returns; the outer throw lets Java treat this path as ending,
                    // so pInfo counts as definitely assigned below.
                    throw rethrow(e);
                }
                String versionName = pInfo.versionName;
                // versionName may be null, in which case "?" is shown.
                if (versionName == null) {
                    versionName = "?";
                }
                String packageVersion = versionName;
                // getLongVersionCode joins versionCodeMajor in the upper 32 bits with versionCode
                // in the lower, so the shown number can exceed the int range.
                String code = String.valueOf(pInfo.getLongVersionCode());
                // Both the version name and the code pass through UiUtils.toPersianDigits before
                // display.
                DialogViews.addInfoRow(card, aboutActivity, aboutDp, "نسخهٔ اپ", UiUtils.toPersianDigits(packageVersion) + " (کد " + UiUtils.toPersianDigits(code) + ")", false);
                DialogViews.addInfoRow(card, this.activity, aboutDp, "هستهٔ Brarovex", lwHash, true);
                DialogViews.addInfoRow(card, this.activity, aboutDp, "کتابخانهٔ TLS", tlsVersion, true);
                String protocol = aboutActivity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getString("protocol", "brarovex");
                // A missing or null protocol preference counts as "brarovex"; only "daita" selects
                // the WireGuard label.
                DialogViews.addInfoRow(card, aboutActivity, aboutDp, "پروتکل فعال", (protocol != null ? protocol : "brarovex").equals("daita") ? "DAITA روی WireGuard" : "Brarovex TCP 443", false);
                // These two rows are fixed text, not read from the running connection.
                DialogViews.addInfoRow(card, this.activity, aboutDp, "تبادل کلید", "X25519 + ML-KEM پساکوانتومی", false);
                DialogViews.addInfoRow(card, this.activity, aboutDp, "مکان سرور", "آلمان · فالکنشتاین", false);
                root3.addView(card);
                TextView note = new TextView(aboutActivity);
                note.setText("پناه سرویس VPN شخصی شماست — همهٔ اجزایش (سرور، پنل، DNS) روی همین سرور خودتان اجرا می‌شود.");
                note.setTextColor(-6642507);
                note.setTextSize(12.5f);
                note.setTypeface(UiUtils.getFontForWeight(aboutActivity, 400));
                note.setPadding(((Number) aboutDp.invoke(2)).intValue(), ((Number) aboutDp.invoke(14)).intValue(), ((Number) aboutDp.invoke(2)).intValue(), 0);
                note.setLayoutParams(VpnHelpers.createTopMarginParams(aboutActivity, 0));
                root3.addView(note);
                View close = DialogViews.createActionButton(aboutActivity, aboutDp, "بستن");
                close.setOnClickListener(new DialogClickListener(this, 2));
                root3.addView(close);
                setContentView(root3);
                Window w5 = getWindow();
                if (w5 != null) {
                    w5.setLayout((int) (aboutActivity.getResources().getDisplayMetrics().widthPixels * 0.88f), -2);
                    return;
                }
                return;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original exception is
        // thrown as is; the RuntimeException return type exists only so callers can write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
