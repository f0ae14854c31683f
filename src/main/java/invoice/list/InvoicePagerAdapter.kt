/*
 * Gives a pager its tabs through FragmentStatePagerAdapter, with titles and count taken from
 * tabNamesArray. Position 0 builds an InvoiceInfoFragment and position 1 an InvoiceFragment. Each
 * is created on first request and cached.
 */
package invoice.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dornenex.model.response.Invoice
import invoice.InvoiceFragment
import invoice.InvoiceInfoFragment

class InvoicePagerAdapter(
    fragmentManager: FragmentManager,
    private val tabNamesArray: Array<String>,
    private val invoiceList: List<Invoice>
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Keeps the created tab fragments so the host can reach them. They are set only inside
     * getItem.
     */
    var firstTabFragment: InvoiceInfoFragment? = null
        private set
    var secondTabFragment: InvoiceFragment? = null
        private set

    override fun getCount(): Int = tabNamesArray.size

    override fun getPageTitle(position: Int): CharSequence? = tabNamesArray[position]

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
            // Once created, the same fragment is returned on every later request for that
            // position.
            return if (position == 0) {
                if (firstTabFragment == null) {
                    firstTabFragment = InvoiceInfoFragment.create()
                }
                firstTabFragment!!
            } else {
                if (position == 1) {
                    if (secondTabFragment == null) {
                        secondTabFragment = InvoiceFragment.newInstance()
                    }
                }
                secondTabFragment!!
            }
        }
}
