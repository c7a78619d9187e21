package it.altebex.pocketstore.data.model.generics;

import java.util.List;

/**
 * A list answered by the backend.
 */
public class ListGenerics<T> {

    public List<T> list;

}
