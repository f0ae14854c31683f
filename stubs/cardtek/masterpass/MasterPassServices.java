// Stand-in for the Masterpass SDK (cardtek.masterpass), not the real library: written from this app's call sites only.
// The account calls (check, cards, register, link, purchase, validate, delete) go to the stand-in backend's Masterpass routes
// (stubs/stubs/backend/features/MasterpassApi, under MasterPassInfo's URL) and report its answer to the listener on the
// main thread; the other calls answer locally with a plain result object.
package cardtek.masterpass;

import android.content.Context;
import android.widget.CheckBox;
import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.data.Card;
import cardtek.masterpass.data.MasterPassCard;
import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.CompleteRegisterListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.DirectPurchaseListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.ValidateTransaction3DListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.CompleteRegisterResult;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.DirectPurchaseResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.results.RegisterAndPurchaseResult;
import cardtek.masterpass.results.RegisterCardResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransaction3DResult;
import cardtek.masterpass.results.ValidateTransactionResult;
import android.os.Handler;
import android.os.Looper;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.util.MasterPassInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

public class MasterPassServices {
    private final Context context;
    private final String msisdn;

    public MasterPassServices(Context context, String msisdn) {
        this.context = context;
        this.msisdn = msisdn;
    }

    /** The token of the last call that named one: the SDK-wide session that validateTransaction confirms. */
    private static String sessionToken;

    private interface Reply {
        void onAnswer(JsonObject answer);
    }

    private interface Failure {
        void onServiceError(ServiceError error);
    }

    private interface Broken {
        void onInternalError(InternalError error);
    }

    /** Posts the body to MasterPassInfo's URL + "/sdk/" + op off the main thread; the outcome comes on the main thread. */
    private void call(String op, JsonObject body, Reply reply, Failure failure, Broken broken) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(MasterPassInfo.getUrl() + "/sdk/" + op).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = c.getResponseCode();
                String text;
                try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JsonObject answer = new Gson().fromJson(text, JsonObject.class);
                if (status < 400) main.post(() -> reply.onAnswer(answer));
                else main.post(() -> failure.onServiceError(new ServiceError(str(answer, "responseCode"), str(answer, "responseDesc"))));
            } catch (Exception e) {
                main.post(() -> broken.onInternalError(new InternalError(String.valueOf(e.getMessage()))));
            }
        }).start();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonObject session(String token) {
        sessionToken = token;
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        return body;
    }

    public void checkMasterPass(String token, String customerId, CheckMasterPassListener listener) {
        call("check", session(token), a -> listener.onSuccess(new CheckMasterPassResult(str(a, "accountStatus"))),
                listener::onServiceError, listener::onInternalError);
    }

    public void getCards(String token, String customerId, GetCardsListener listener) {
        call("cards", session(token), a -> {
            ArrayList<MasterPassCard> cards = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("cards")) {
                JsonObject c = e.getAsJsonObject();
                cards.add(new MasterPassCard(str(c, "uniqueId"), str(c, "name"), str(c, "maskedPan"), str(c, "cardStatus")));
            }
            listener.onSuccess(new GetCardsResult(cards));
        }, listener::onServiceError, listener::onInternalError);
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear,
            String cardAlias, String customerId, String cardHolderName, MasterPassEditText cvv, CheckBox checkBox,
            RegisterCardListener listener) {
        JsonObject body = session(token);
        body.addProperty("cardNumber", cardNumber.getValue());
        body.addProperty("expireMonth", expireMonth);
        body.addProperty("expireYear", expireYear);
        body.addProperty("cardAlias", cardAlias);
        body.addProperty("cardHolderName", cardHolderName);
        // An answer with a response code asks the user for the one-time code sent to the phone.
        call("register", body, a -> {
            if (str(a, "responseCode") != null) listener.onVerifyUser(new ServiceResult(str(a, "responseCode"), str(a, "responseDesc")));
            else listener.onSuccess(new RegisterCardResult());
        }, listener::onServiceError, listener::onInternalError);
    }

    public void completeRegister(String token, String cardAlias, String customerId,
            CompleteRegisterListener listener) {
        listener.onSuccess(new CompleteRegisterResult());
    }

    public void linkCardToClient(String token, String customerId, LinkCardToClientListener listener) {
        // The answer's response code asks the user for the one-time code sent to the phone.
        call("link", session(token), a -> listener.onVerifyUser(new ServiceResult(str(a, "responseCode"), str(a, "responseDesc"))),
                listener::onServiceError, listener::onInternalError);
    }

    public void resendOtp(String customerId, ResendOtpListener listener) {
        listener.onSuccess(new ResendOtpResult());
    }

    public void deleteCard(String token, String cardAlias, String customerId, DeleteCardListener listener) {
        JsonObject body = session(token);
        body.addProperty("cardAlias", cardAlias);
        call("delete", body, a -> listener.onSuccess(new DeleteCardResult()), listener::onServiceError, listener::onInternalError);
    }

    public void validateTransaction(MasterPassEditText validationCode, String customerId,
            ValidateTransactionListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("token", sessionToken);
        body.addProperty("code", validationCode.getValue());
        call("validate", body, a -> listener.onSuccess(new ValidateTransactionResult()), listener::onServiceError,
                listener::onInternalError);
    }

    /**
     * Unlike the SDK's 3-D validation, which runs the bank's 3-D page in the given web view, this
     * stub never touches the web view and reports success at once.
     */
    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        listener.onSuccess(new ValidateTransaction3DResult());
    }

    public void purchase(String token, String cardAlias, int amount, String orderNo, String customerId,
            int installmentCount, String rewardName, String rewardValue, MasterPassEditText cvv,
            PurchaseListener listener) {
        JsonObject body = session(token);
        body.addProperty("cardAlias", cardAlias);
        body.addProperty("amount", amount);
        body.addProperty("orderNo", orderNo);
        // As a registration: an answer with a response code asks for the one-time code sent to the phone.
        call("purchase", body, a -> {
            if (str(a, "responseCode") != null) listener.onVerifyUser(new ServiceResult(str(a, "responseCode"), str(a, "responseDesc")));
            else listener.onSuccess(new PurchaseResult());
        }, listener::onServiceError, listener::onInternalError);
    }

    /**
     * Unlike the SDK's direct purchase, which sends the payment to the Masterpass service, this
     * stub sends no request and reports success at once. The result carries a fresh random UUID
     * string and a Card built from the typed card number and CVV. Expiry, amount, order number,
     * installments and every other argument are ignored.
     */
    public void directPurchase(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear,
            int installmentCount, String orderNo, String customerId, int amount, String rewardName,
            String rewardValue, String cardHolderName, MasterPassEditText cvv, CheckBox checkBox,
            DirectPurchaseListener listener) {
        Card card = new Card(cardNumber.getValue(), cvv.getValue());
        listener.onSuccess(new DirectPurchaseResult(true, UUID.randomUUID().toString(), card));
    }

    public void registerAndPurchase(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear,
            int installmentCount, String orderNo, String cardAlias, String customerId, int amount,
            String rewardName, String rewardValue, String cardHolderName, MasterPassEditText cvv,
            CheckBox checkBox, RegisterAndPurchaseListener listener) {
        listener.onSuccess(new RegisterAndPurchaseResult());
    }
}
