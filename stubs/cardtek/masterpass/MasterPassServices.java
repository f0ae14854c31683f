// Stand-in for the Masterpass SDK (cardtek.masterpass), not the real library: written from this app's call sites only.
// This stand-in answers locally: every call reports success to its listener with a plain result object.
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
import java.util.ArrayList;
import java.util.UUID;

public class MasterPassServices {
    private final Context context;
    private final String msisdn;

    public MasterPassServices(Context context, String msisdn) {
        this.context = context;
        this.msisdn = msisdn;
    }

    public void checkMasterPass(String token, String customerId, CheckMasterPassListener listener) {
        listener.onSuccess(new CheckMasterPassResult(""));
    }

    public void getCards(String token, String customerId, GetCardsListener listener) {
        listener.onSuccess(new GetCardsResult(new ArrayList<MasterPassCard>()));
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear,
            String cardAlias, String customerId, String cardHolderName, MasterPassEditText cvv, CheckBox checkBox,
            RegisterCardListener listener) {
        listener.onSuccess(new RegisterCardResult());
    }

    public void completeRegister(String token, String cardAlias, String customerId,
            CompleteRegisterListener listener) {
        listener.onSuccess(new CompleteRegisterResult());
    }

    public void linkCardToClient(String token, String customerId, LinkCardToClientListener listener) {
        // An empty response code and description mean nothing further is asked of the user.
        listener.onVerifyUser(new ServiceResult());
    }

    public void resendOtp(String customerId, ResendOtpListener listener) {
        listener.onSuccess(new ResendOtpResult());
    }

    public void deleteCard(String token, String cardAlias, String customerId, DeleteCardListener listener) {
        listener.onSuccess(new DeleteCardResult());
    }

    public void validateTransaction(MasterPassEditText validationCode, String customerId,
            ValidateTransactionListener listener) {
        listener.onSuccess(new ValidateTransactionResult());
    }

    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        listener.onSuccess(new ValidateTransaction3DResult());
    }

    public void purchase(String token, String orderNo, int amount, String cardAlias, String customerId,
            int installmentCount, String rewardName, String rewardValue, MasterPassEditText cvv,
            PurchaseListener listener) {
        listener.onSuccess(new PurchaseResult());
    }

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
