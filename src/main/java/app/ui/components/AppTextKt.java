package app.ui.components;

/** The reusable components under the account cards' name: AppText is ComponentsKt.AppText (styledText). */
public abstract class AppTextKt extends ComponentsKt {
}
