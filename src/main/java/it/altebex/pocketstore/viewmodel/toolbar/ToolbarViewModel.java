/*
 * Holds toolbar state that is set once at construction: whether back and logout are shown, the
 * title, and a resolved background color. The back and logout clicks each emit an Event on their
 * own LiveData, which the view observes through the two getters.
 */
package it.altebex.pocketstore.viewmodel.toolbar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.utils.Event;
import it.altebex.pocketstore.utils.databinding.BindingAdapterCommon;

public class ToolbarViewModel extends ViewModel implements BindingAdapterCommon {

    public final MutableLiveData<Event<Boolean>> back = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> logout = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showBack = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLogout = new MutableLiveData<>();

    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();

    public ToolbarViewModel(boolean isBack, boolean isLogout, Integer backgroundColor, String title) {
        init(isBack, isLogout, backgroundColor, title);
    }

    /**
     * backgroundColor is a color resource id; it is unboxed and resolved through the app context,
     * so null or an id that is not a color resource fails here.
     */
    private void init(boolean isBack, boolean isLogout, Integer backgroundColor, String title) {
        showBack.setValue(isBack);
        showLogout.setValue(isLogout);
        // Uses postValue, so the title arrives on the main thread after the values that setValue
        // set immediately.
        this.title.postValue(title);
        this.backgroundColor.setValue(ContextCompat.getColor(App.getInstance(), backgroundColor));
    }

    public void setTitle(String title) {
        this.title.postValue(title);
    }

    public MutableLiveData<Event<Boolean>> getOnBack() {
        return back;
    }

    public MutableLiveData<Event<Boolean>> getOnLogout() {
        return logout;
    }

    /**
     * A new Event is emitted on each click.
     */
    public void onClickBack() {
        back.setValue(new Event<>(true));
    }

    public void onClickLogout() {
        logout.setValue(new Event<>(true));
    }

}
