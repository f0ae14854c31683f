package wrappers

import com.dornenex.model.entity.hotel.detail.CampaignWidgets

/** The hotel detail's campaign row: the detail's campaign widgets. */
class HotelDetailCampaignWrapper(val campaigns: List<CampaignWidgets>)
