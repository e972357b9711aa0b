/*
 * Span that makes text bold; the context argument is not used.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class TitleSpan extends StyleSpan {

    public TitleSpan(Context context) {
        super(Typeface.BOLD);
    }
}
