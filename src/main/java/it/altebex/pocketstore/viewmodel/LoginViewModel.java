/*
 * Backs the login form with two-way-bound email and password, per-field error texts, a loading
 * flag, and event channels for alerts and successful entry. Each edit revalidates its field.
 * onClickEnter runs loginRequest, which trims and validates both values, then creates an
 * AuthenticationRepository and observes its LiveData. On success the access token is stored in
 * preferences, and once Firebase returns the instance id token it is passed to
 * FirebaseCloudMessaging and onEnter fires. Messages and errors in the result become showAlert
 * events.
 */
package it.altebex.pocketstore.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.iid.FirebaseInstanceId;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.Authentication;
import it.altebex.pocketstore.data.model.generics.Resource;
import it.altebex.pocketstore.data.repository.AuthenticationRepository;
import it.altebex.pocketstore.utils.CustomPreferencesSingleton;
import it.altebex.pocketstore.utils.Event;
import it.altebex.pocketstore.utils.android.FirebaseCloudMessaging;
import it.altebex.pocketstore.utils.constant.CommonConstants;
import it.altebex.pocketstore.utils.constant.SharedPreferencesConstants;
import it.altebex.pocketstore.utils.databinding.BindingAdapterCommon;

public class LoginViewModel extends ViewModel implements BindingAdapterCommon {


    // VARIABLES
    private AuthenticationRepository authenticationRepository;

    /**
     * Holds the LiveData of the latest login attempt; each attempt replaces it.
     */
    private LiveData<Resource<Authentication>> authenticationLiveData;


    /**
     * Null until the user types; every reader treats null as an empty string.
     */
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();

    /**
     * A null value clears the error shown on the field; a string shows it.
     */
    public final MutableLiveData<String> emailError = new MutableLiveData<>();
    public final MutableLiveData<String> passwordError = new MutableLiveData<>();

    /**
     * True only from a request that passed validation until its first result arrives.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<Event<String>> showAlert = new MutableLiveData<>();

    // Item click
    public final MutableLiveData<Event<Boolean>> onEnter = new MutableLiveData<>();

    // --------------------------------------------------------------------
    // INITIALIZE
    // --------------------------------------------------------------------
    /**
     * VIEWMODEL CONSTRUCTOR
     */
    public LoginViewModel() {
        // init is empty, so constructing this model starts nothing.
        init();
    }
    // End LoginViewModel()

    /**
     * Initialize viewModel's components
     */

    private void init () {

    }
    // End init()

    // --------------------------------------------------------------------
    // REQUEST
    // --------------------------------------------------------------------
    /**
     * Login request
     */

    private void loginRequest () {
        // Missing values become empty strings, so the validators never receive null.
        String emailText = "";
        if(this.email.getValue() != null) {
            emailText = this.email.getValue().trim();
        }
        String passwordText = "";
        if(this.password.getValue() != null) {
            passwordText = this.password.getValue().trim();
        }
        // Email is checked first; if it fails, password is not validated and its error text keeps
        // its previous state.
        if(!validateEmail(emailText)) {
            return;
        }
        if(!validatePassword(passwordText)) {
            return;
        }
        // Raised only after both checks pass, so an invalid form never shows loading.
        loading.setValue(true);

        // A new repository and request are created on each press of enter.
        this.authenticationRepository = new AuthenticationRepository(CommonConstants.TYPE_POCKET_STORE, emailText, passwordText);

        // Each press of enter creates a new repository and starts a new request.
        authenticationLiveData = authenticationRepository.onAuthRequest();

        // observeForever needs no lifecycle owner, so this observer receives the request's results
        // regardless of the screen's state; each press adds one more.
        authenticationLiveData.observeForever(resource -> {
            // Any emitted result, whether success, message or error, ends loading.
            loading.setValue(false);
            if(resource != null) {
                // ON SUCCESS
                if(resource.getData() != null) {

                    // The token is stored under the same key that SplashActivity checks to skip
                    // login.
                    Authentication authentication = resource.getData();
                    // Save token
                    CustomPreferencesSingleton.getInstance(App.getInstance()).put(SharedPreferencesConstants.USER_ACCESS_TOKEN, authentication.accessToken);
                    // Cloud messaging
                    FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
                        // The token is sent only inside this success listener, after the access
                        // token has already been saved.
                        FirebaseCloudMessaging.saveRegistrationToServer(instanceIdResult.getToken());
                        // Entry is signalled only from here, so navigation waits for the instance
                        // id lookup to succeed. postValue delivers the event on the main thread
                        // whatever thread this runs on.
                        onEnter.postValue(new Event<>(true));
                    });

                }
                // ON MESSAGE
                if(resource.getMessage() != null) {
                    // Message and error are checked separately, so one result can post two alerts.
                    showAlert.postValue(new Event<>(resource.message));
                }
                // ON ERROR
                if(resource.getError() != null) {
                    showAlert.postValue(new Event<>(resource.error));
                }
            }
        });

    }
    // End loginRequest()



    // --------------------------------------------------------------------
    // VALIDATE
    // --------------------------------------------------------------------
    /**
     * Validate email format
     * @param email Email text
     * @return true or false
     */

    private boolean validateEmail (String email) {

        // Only emptiness is tested, not address format: for example " a " trims to "a" and passes.
        if(email.isEmpty()) {
            emailError.setValue(App.getInstance().getString(R.string.login_err_msg_email_length));
            return false;
        } else {
            emailError.setValue(null);
            return true;
        }
    }
    // End validateEmail()

    /**
     * Validate password format
     * @param password Password text
     * @return true or false
     */

    private boolean validatePassword (String password) {

        // At least 6 characters after trimming: "abc12" (5) fails and "abc123" passes; surrounding
        // spaces do not count.
        if(password.length() < 6) {
            passwordError.setValue(App.getInstance().getString(R.string.login_err_msg_password_length));
            return false;
        } else {
            passwordError.setValue(null);
            return true;
        }
    }
    // End validatePassword()


    // --------------------------------------------------------------------
    // GETTER
    // --------------------------------------------------------------------
    /**
     * Get ShowALert
     * @return String text
     */

    public MutableLiveData<Event<String>> getShowAlert() {
        return this.showAlert;
    }
    // End getShowAlert()

    /**
     * Return MutablieLiveData corresponding to onEnter object
     * @return onEnter object
     */

    public MutableLiveData<Event<Boolean>> getOnEnterEvent() {
        return this.onEnter;
    }
    // End getOnEnterEvent()

    // --------------------------------------------------------------------
    // BINDING
    // --------------------------------------------------------------------
    /**
     * Email value changed
     */
    public void onEmailChanged () {
        // Uses the same trimming as loginRequest, so the live error matches what pressing enter
        // would decide.
        validateEmail(this.email.getValue() != null? this.email.getValue().trim() : "");
    }
    // End onEmailChanged()

    /**
     * Password value changed
     */

    public void onPasswordChanged () {
        // Password is revalidated on each edit, independently of the email field.
        validatePassword(this.password.getValue() != null? this.password.getValue().trim() : "");
    }
    // End onPasswordChanged()

    /**
     * On enter click
     */

    public void onClickEnter () {
        // Every click runs the whole validation and request path again.
        loginRequest();
    }
    // ENd onClickEnter()




}
