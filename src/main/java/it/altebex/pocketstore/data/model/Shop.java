/*
 * A shop's name, image and location. The getters return the public name and image fields.
 */
package it.altebex.pocketstore.data.model;

public class Shop {

    public String name;
    public String image;
    public Location location;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

}
