/*
 * A ViewModel with no fields or methods of its own.
 */
package ixrenex.freewificalls.freecalling.calls.ui.joyarewa;

import androidx.lifecycle.ViewModel;

public class joyaRewarViewModel extends ViewModel {
}
