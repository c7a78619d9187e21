/*
 * Builds the toolbar factory from the back and logout flags, the color resource and the title.
 */
package it.altebex.pocketstore.viewmodel.toolbar;

public class ToolbarInjection {

    public static ToolbarViewModelFactory provideViewModelFactory(boolean isBack, boolean isLogout, Integer backgroundColor, String title) {
        return new ToolbarViewModelFactory(isBack, isLogout, backgroundColor, title);
    }

}
