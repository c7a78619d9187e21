package it.altebex.pocketstore.data.model;

/**
 * A person: the customer of an order or the writer of a chat message.
 */
public class User {

    public String firstname;
    public String lastname;

    public String getFullname() {
        return lastname == null ? firstname : firstname == null ? lastname : firstname + " " + lastname;
    }

}
