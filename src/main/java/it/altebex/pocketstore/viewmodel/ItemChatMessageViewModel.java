package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketstore.data.model.ChatMessage;
import it.altebex.pocketstore.utils.databinding.BindingAdapterCommon;

/**
 * Row model for one chat message. All fields are filled from the message passed in.
 */
public class ItemChatMessageViewModel extends ViewModel implements BindingAdapterCommon {


    // Binding variables
    public final MutableLiveData<String> date = new MutableLiveData<>();
    public final MutableLiveData<String> sender = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

    // Item
    public final MutableLiveData<ChatMessage> item = new MutableLiveData<>();
    // Item click
    public final MutableLiveData<ChatMessage> onItem = new MutableLiveData<>();


    // --------------------------------------------------------------------
    // INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     */
    public ItemChatMessageViewModel(ChatMessage item) {
        setItem(item);
    }
    // End ItemChatMessageViewModel()

    // --------------------------------------------------------------------
    // GETTER
    // --------------------------------------------------------------------
    /**
     * Return MutablieLiveData corresponding to current ChatMessage objct
     * @return ChatMessage object
     */

    public MutableLiveData<ChatMessage> getItem() {
         // Returns the click stream, not the bound message. It only holds a value after
         // onClickItem.
         return this.onItem;
    }
    // End getItem()

    // --------------------------------------------------------------------
    // SETTER
    // --------------------------------------------------------------------
    /**
     * Set chat message data
     * @param chatMessage Chatmessage object
     */

    public void setItem (ChatMessage chatMessage) {

        // chatMessage must not be null. Item is stored before the derived text fields.
        item.setValue(chatMessage);
        // Shown as day-month-year with 24-hour hours and minutes.
        date.setValue(chatMessage.getFormattedDate(chatMessage.dateCreation, "dd-MM-yyyy HH:mm"));
        setSender(chatMessage);
        message.setValue(chatMessage.message);
    }
    // End setItem()

    /**
     * Set sender
     * @param chatMessage Chatmessage object
     */

    private void setSender (ChatMessage chatMessage) {
        // Only the first name is shown. The message must carry a non-null user.
        sender.setValue(chatMessage.user.firstname);
    }
    // End setSender()




    // --------------------------------------------------------------------
    // BINDING CLICK
    // --------------------------------------------------------------------
    /**
     * On Item click
     */
    public void onClickItem () {
        this.onItem.setValue(item.getValue());
    }
    // End onClickItem()


}
