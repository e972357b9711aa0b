/*
 * Supplies one reel symbol's view; WheelView calls createView once per item.
 */
package unnamed;

import android.view.View;

public interface SlotElement {

    View createView();
}
