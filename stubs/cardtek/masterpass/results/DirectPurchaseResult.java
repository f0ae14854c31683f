// Stand-in for the Masterpass SDK (cardtek.masterpass), not the real library: written from this app's call sites only.
package cardtek.masterpass.results;

import cardtek.masterpass.data.Card;

public class DirectPurchaseResult {
    private final boolean result;
    private final String cardUniqueId;
    private final Card card;

    public DirectPurchaseResult(boolean result, String cardUniqueId, Card card) {
        this.result = result;
        this.cardUniqueId = cardUniqueId;
        this.card = card;
    }

    public boolean getResult() {
        return result;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public Card getCard() {
        return card;
    }
}
