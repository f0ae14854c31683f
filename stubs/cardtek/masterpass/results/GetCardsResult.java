// Stand-in for the Masterpass SDK (cardtek.masterpass), not the real library: written from this app's call sites only.
package cardtek.masterpass.results;

import cardtek.masterpass.data.MasterPassCard;
import java.util.ArrayList;

public class GetCardsResult {
    private final ArrayList<MasterPassCard> cards;

    public GetCardsResult(ArrayList<MasterPassCard> cards) {
        this.cards = cards;
    }

    public ArrayList<MasterPassCard> getCards() {
        return cards;
    }
}
