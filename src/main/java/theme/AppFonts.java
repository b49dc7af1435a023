package theme;

import app.ui.text.FontWeights;
import font.Font;
import font.FontFamily;
import xyz.solvivik.vpn.R;

/** The app's font families from res/font: the text faces by weight (as UiUtils.getFontForWeight) and the code face. */
public class AppFonts {
    public static final FontFamily regular = new FontFamily(new Font(R.font.text_regular, FontWeights.NORMAL),
            new Font(R.font.text_medium, FontWeights.MEDIUM), new Font(R.font.text_semibold, FontWeights.SEMI_BOLD),
            new Font(R.font.text_bold, FontWeights.BOLD), new Font(R.font.text_extrabold, FontWeights.EXTRA_BOLD));
    public static final FontFamily mono = new FontFamily(new Font(R.font.code_mono, FontWeights.NORMAL));
}
