/*
 * Holds one LiveData string set to a fixed message at construction and hands it out read-only
 * through getText.
 */
package ixrenex.freewificalls.freecalling.calls.ui.joyathecalo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class joyaTheCaloViewModel  extends ViewModel {

    private MutableLiveData<String> mText;

    public joyaTheCaloViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
