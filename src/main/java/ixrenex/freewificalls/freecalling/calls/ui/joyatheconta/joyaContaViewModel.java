/*
 * Keeps a LiveData string that starts as a fixed message; getText exposes it as LiveData, so
 * callers cannot set it.
 */
package ixrenex.freewificalls.freecalling.calls.ui.joyatheconta;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class joyaContaViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public joyaContaViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
