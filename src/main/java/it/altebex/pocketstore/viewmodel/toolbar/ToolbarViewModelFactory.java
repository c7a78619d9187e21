/*
 * Stores the toolbar arguments and hands them to each ToolbarViewModel it creates, so every
 * instance built by one factory starts from the same flags, color and title.
 */
package it.altebex.pocketstore.viewmodel.toolbar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ToolbarViewModelFactory implements ViewModelProvider.Factory {

    private boolean isBack;
    private boolean isLogout;
    private Integer backgroundColor;
    private String title;

    public ToolbarViewModelFactory(boolean isBack, boolean isLogout, Integer backgroundColor, String title) {
        this.isBack = isBack;
        this.isLogout = isLogout;
        this.backgroundColor = backgroundColor;
        this.title = title;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This also accepts a supertype of ToolbarViewModel; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ToolbarViewModel.class)) {
            return (T) new ToolbarViewModel(isBack, isLogout, backgroundColor, title);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
