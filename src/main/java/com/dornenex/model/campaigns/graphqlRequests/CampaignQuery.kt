/*
 * Wraps a GraphQL query text in a Parcelable value whose only field Gson writes as the "query"
 * member, so serializing an instance yields a request body of the form {"query": "..."}. The
 * companion supplies the texts. forCampaign builds a single-campaign query from an id or a slug.
 * providersQuery and aboutToEndQuery are fixed instances created once with the companion and
 * shared by every caller. Parcel writing and the CREATOR handle the one string in the same order,
 * and equals and hashCode both rest on that string alone, so instances built from identical text
 * are interchangeable as set members or map keys.
 */
package com.dornenex.model.campaigns.graphqlRequests

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CampaignQuery(
    @SerializedName("query")
    private val query: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The single string written here is exactly what createFromParcel reads back. Any added
        // field has to be written and read at the same position in both.
        parcel.writeString(query)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality is decided by the query text alone, which keeps it consistent with hashCode, since
     * that also hashes only the text.
     */
    override fun equals(other: Any?): Boolean {

        when {
            this === other -> return true
            other !is CampaignQuery -> return false
            this.query != other.query -> return false
        }

        return true
    }

    override fun hashCode(): Int {
        return query.hashCode()
    }

    override fun toString(): String {
        return "CampaignQuery(query=$query)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignQuery> = object : Parcelable.Creator<CampaignQuery> {
            override fun createFromParcel(parcel: Parcel): CampaignQuery {
                // query is non-null, so writeToParcel always stores a non-null string and the !!
                // here holds for parcels written by this class.
                return CampaignQuery(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CampaignQuery?> {
                return arrayOfNulls(size)
            }
        }

        // Uses the id when given, otherwise the slug as a campaign path, otherwise no argument.
        fun forCampaign(id: String?, slug: String?): CampaignQuery {
            // Worked cases: id "42" gives campaign(id : "42"). With id null or empty and slug
            // "summer", it gives campaign(id : "/campaign-api/api/campaigns/summer"), so the slug
            // is still sent under the id argument. With both empty, it gives campaign() with no
            // argument. A new instance is built on every call.
            return CampaignQuery(
                "\n" +
                        "          query {\n" +
                        "                campaign(${if(id.isNullOrEmpty().not())"id : \"$id\"" else if(slug.isNullOrEmpty().not()) "id : \"/campaign-api/api/campaigns/$slug\"" else ""})  {\n" +
                        "                    id\n" +
                        "                    title\n" +
                        "                    slug\n" +
                        "                    content\n" +
                        "                    endDate\n" +
                        "                    imageRoot\n" +
                        "                    destinationData\n" +
                        "                    destinationLocation\n" +
                        "                    startDateWithFormat\n" +
                        "                    endDateWithFormat\n" +
                        "                    travelStartDateWithFormat\n" +
                        "                    travelEndDateWithFormat\n" +
                        "                    thumbnailImageUrl\n" +
                        "                    provider{\n" +
                        "                        name\n" +
                        "                        slug\n" +
                        "                    }\n" +
                        "                    tags {\n" +
                        "                        id\n" +
                        "                        _id\n" +
                        "                        slug\n" +
                        "                        name\n" +
                        "                        color\n" +
                        "                    }\n" +
                        "                    code {\n" +
                        "                        code\n" +
                        "                        color\n" +
                        "                    }\n" +
                        "                }\n" +
                        "                \n" +
                        "          }\n" +
                        "            "
            )
        }

        /**
         * Built once when the companion is initialised and takes no arguments. It asks for every
         * provider with the collection of its campaigns, including isPinned and tag priority. The
         * mixed tabs and spaces are GraphQL whitespace and do not change the query.
         */
        val providersQuery = CampaignQuery(
            "\n" +
                    "          query{\n" +
                    "  providers{\n" +
                    "    _id\n" +
                    "    name\n" +
                    "\t\tslug\n" +
                    "    campaigns{\n" +
                    "        collection{\n" +
                    "            title\n" +
                    "\t\t\t\t\t\tid\n" +
                    "\t\t\t\t\t\tslug\n" +
                    "\t\t\t\t\t\tbackgroundImageUrl\n" +
                    "\t\t\t\t\t\tthumbnailImageUrl\n" +
                    "\t\t\t\t\t\tendDate\n" +
                    "\t\t\t            imageRoot\n" +
                    "                        isPinned\n" +
                    "\t\t\t\t\t\tstartDate\n" +
                    "\t\t\t\t\t\n" +
                    "                  \n" +
                    "                 tags {\n" +
                    "                        id\n" +
                    "                        _id\n" +
                    "                        slug\n" +
                    "                        name\n" +
                    "                        color\n" +
                    "                        priority\n" +
                    "                }\n" +
                    "           \n" +
                    "        }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "        "
        )
        /**
         * Also fixed. Unlike providersQuery, it starts from getAboutToEndCampaigns, so each
         * campaign in the collection carries its own provider name and slug instead of being
         * nested under a provider.
         */
        val aboutToEndQuery = CampaignQuery(
            "\n" +
                    "query{\n" +
                    "\t\tgetAboutToEndCampaigns {\n" +
                    "\t  \n" +
                    "      collection{\n" +
                    "            title\n" +
                    "\t\t\t\t\t\tid\n" +
                    "\t\t\t\t\t\tslug\n" +
                    "\t\t\t\t\t\tbackgroundImageUrl\n" +
                    "\t\t\t\t\t\tthumbnailImageUrl\n" +
                    "\t\t\t\t\t\tendDate\n" +
                    "\t\t\t     imageRoot\n" +
                    "\t\t\t\t\t\tstartDate\n" +
                    "\t\t\t\t\t\n" +
                    "                  \t\tprovider {\n" +
                    "\t\t\t\t\t\t\t\tname\n" +
                    "\t\t\t\t\t\t\t\tslug\n" +
                    "\t\t\t\t\t\t}\n" +
                    "                 tags {\n" +
                    "                        id\n" +
                    "                        _id\n" +
                    "                        slug\n" +
                    "                        name\n" +
                    "                        color\n" +
                    "                        priority\n" +
                    "                }\n" +
                    "                }\n" +
                    "            }\n" +
                    "        }\n" +
                    "\n" +
                    "        "
        )
    }
}
