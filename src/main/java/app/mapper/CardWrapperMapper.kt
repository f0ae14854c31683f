package app.mapper

import com.dornenex.model.entity.Card
import com.pelrilio.android.dornenex.model.wrapper.CardWrapper

/** Wraps each card of a card list for the card screens; a null list gives an empty one. */
class CardWrapperMapper {
    fun map(cards: List<Card>?): List<CardWrapper> = cards.orEmpty().map { CardWrapper(it) }
}
