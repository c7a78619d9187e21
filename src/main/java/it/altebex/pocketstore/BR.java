package it.altebex.pocketstore;

/**
 * Ids of the variables that the layouts bind. _all stands for every field of an observed object.
 */
public class BR {
  public static final int _all = 0;

  public static final int loading = 1;

  public static final int toolbarViewModel = 2;

  public static final int viewModel = 3;
}
