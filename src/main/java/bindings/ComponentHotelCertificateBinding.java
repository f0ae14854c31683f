/*
 * Holds the views of the hotel detail's certificates row, found once by tag when the binding is
 * built. Four certificate lines sit beside the title, each a root view with a number and a name
 * TextView. Nothing is bound from variables, so the row adapter writes all the texts.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the hotel detail's certificates row (layout component_hotel_certificate), as the data-binding compiler would
 * write it: the title and one line per certificate (its number and name), which the row adapter fills; its entry is in
 * databinding.AddedLayoutsBinderMapper.
 */
public class ComponentHotelCertificateBinding extends ItemBinding {

    /** One certificate's line. */
    public static final class CertificateItem {
        public final View root;
        public final TextView txtCertificateNumber;
        public final TextView txtCertificateName;

        CertificateItem(View root, TextView txtCertificateNumber, TextView txtCertificateName) {
            this.root = root;
            this.txtCertificateNumber = txtCertificateNumber;
            this.txtCertificateName = txtCertificateName;
        }
    }

    public final TextView txtCertificatesTitle;
    public final CertificateItem layoutTursab;
    public final CertificateItem layoutLeed;
    public final CertificateItem layoutWeChef;
    public final CertificateItem layoutGreenKey;

    public ComponentHotelCertificateBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots with no include map and no id map, so every view is found by its binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private ComponentHotelCertificateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.txtCertificatesTitle = (TextView) bindings[1];
        // The slots run root 0, title 1, the four line roots 2 to 5, then number and name pairs
        // from 6 on. layoutLeed, for example, takes 3, 8 and 9.
        this.layoutTursab = new CertificateItem((View) bindings[2], (TextView) bindings[6], (TextView) bindings[7]);
        this.layoutLeed = new CertificateItem((View) bindings[3], (TextView) bindings[8], (TextView) bindings[9]);
        this.layoutWeChef = new CertificateItem((View) bindings[4], (TextView) bindings[10], (TextView) bindings[11]);
        this.layoutGreenKey = new CertificateItem((View) bindings[5], (TextView) bindings[12], (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The result is ignored because there is no variable to write.
        takeDirty();
    }
}
