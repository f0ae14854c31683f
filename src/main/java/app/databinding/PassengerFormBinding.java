/*
 * Keeps four text inputs in step with the PassengerEntity held in the view model's passenger
 * LiveData, and passes the same view model to an included gender selector. setViewModel and
 * changes from the observed LiveData set bits in mDirtyFlags. executeBindings takes those bits,
 * re-registers the observer, copies the passenger's fields into the inputs and hands the view
 * model to the include. Text watchers attached on the first full pass run the four
 * InverseBindingListener fields, which write edits straight into the current entity. The include's
 * pending state, invalidation, lifecycle owner and binding pass are all driven from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.inject.PassengerDetailViewModel;

import com.dornenex.model.entity.PassengerEntity;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

/**
 * Two-way binding for the passenger form: the text fields show the passenger from the view model,
 * and edits are written back into that same entity. The gender selector is an included binding.
 */
// Joined to the field names of its base PassengerDetailBinding4 and to PassengerDetailViewModel.passengerData.
public class PassengerFormBinding extends PassengerDetailBinding4 {

   private static final IncludedLayouts sIncludes;

   private static final SparseIntArray sViewsWithIds;

   static {
      // Sized for the 12 mapped views. The include from en_gender_selection_passenger_detail sits
      // inside view 0 and takes array slot 5.
      sIncludes = new IncludedLayouts(12);
      sIncludes.setIncludes(0, new String[] { "en_gender_selection_passenger_detail" }, new int[] { 5 }, new int[] { R.layout.en_gender_selection_passenger_detail });
      // Views found by id rather than by binding tag fill slots 6 to 11; they carry no expressions
      // and are only handed to the base class.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.last_name_layout, 6);
      sViewsWithIds.put(R.id.birth_date_layout, 7);
      sViewsWithIds.put(R.id.progress_container, 8);
      sViewsWithIds.put(R.id.document_layout, 9);
      sViewsWithIds.put(R.id.save_check_box, 10);
      sViewsWithIds.put(R.id.first_name_layout, 11);
   }

   // Each listener writes the edited text back into the current passenger.
   private InverseBindingListener birthDateDatabinding = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Runs from the watcher on birthDateInput. The text is converted from DISPLAY_FORMAT to
         // STORAGE_FORMAT before it reaches the entity, while executeBindings fills this input
         // from getFormattedBirthDate.
         String text = TextViewBindingAdapter.getTextString(birthDateInput);
         PassengerDetailViewModel passengerDetailViewModel = viewModel;
         androidx.lifecycle.LiveData passengerData = null;
         PassengerEntity passengerDetailPassengerDetailGet = null;
         boolean passengerDetailViewModelJavaLangObjectNull = (passengerDetailViewModel) != (null);
         // If the view model, its LiveData or the current passenger is null, the edit is dropped.
         // The entity is changed in place, and nothing here sets a new value on the LiveData.
         if (passengerDetailViewModelJavaLangObjectNull) {


            passengerData = passengerDetailViewModel.getPassengerData();


            if ((passengerData) != (null)) {

               passengerDetailPassengerDetailGet = (PassengerEntity) passengerData.getValue();
               if ((passengerDetailPassengerDetailGet) != (null)) {
                  passengerDetailPassengerDetailGet.setBirthDate(app.date.DateParser.Companion.reformatDate(text, app.date.DateFormats.DISPLAY_FORMAT, app.date.DateFormats.STORAGE_FORMAT));
               }
            }
         }
      }
   };

   private InverseBindingListener nameDatabinding = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Copies firstNameInput into the first name, with the same null chain as above.
         String text = TextViewBindingAdapter.getTextString(firstNameInput);
         PassengerDetailViewModel passengerDetailViewModel = viewModel;
         androidx.lifecycle.LiveData passengerData = null;
         PassengerEntity passengerDetailPassengerDetailGet = null;
         boolean passengerDetailViewModelJavaLangObjectNull = (passengerDetailViewModel) != (null);
         if (passengerDetailViewModelJavaLangObjectNull) {


            passengerData = passengerDetailViewModel.getPassengerData();


            if ((passengerData) != (null)) {

               passengerDetailPassengerDetailGet = (PassengerEntity) passengerData.getValue();
               if ((passengerDetailPassengerDetailGet) != (null)) {
                  passengerDetailPassengerDetailGet.setFirstName(text);
               }
            }
         }
      }
   };

   private InverseBindingListener passportNoDatabinding = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Reads lastNameInput and stores it as the passenger's last name.
         String text = TextViewBindingAdapter.getTextString(lastNameInput);
         PassengerDetailViewModel passengerDetailViewModel = viewModel;
         androidx.lifecycle.LiveData passengerData = null;
         PassengerEntity passengerDetailPassengerDetailGet = null;
         boolean passengerDetailViewModelJavaLangObjectNull = (passengerDetailViewModel) != (null);
         if (passengerDetailViewModelJavaLangObjectNull) {


            passengerData = passengerDetailViewModel.getPassengerData();


            if ((passengerData) != (null)) {

               passengerDetailPassengerDetailGet = (PassengerEntity) passengerData.getValue();
               if ((passengerDetailPassengerDetailGet) != (null)) {
                  passengerDetailPassengerDetailGet.setLastName(text);
               }
            }
         }
      }
   };

   private InverseBindingListener phoneDatabinding = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Reads documentInput and stores it through setPublicId; executeBindings reads
         // getPublicId back into this same input.
         String text = TextViewBindingAdapter.getTextString(documentInput);
         PassengerDetailViewModel passengerDetailViewModel = viewModel;
         androidx.lifecycle.LiveData passengerData = null;
         PassengerEntity passengerDetailPassengerDetailGet = null;
         boolean passengerDetailViewModelJavaLangObjectNull = (passengerDetailViewModel) != (null);
         if (passengerDetailViewModelJavaLangObjectNull) {


            passengerData = passengerDetailViewModel.getPassengerData();


            if ((passengerData) != (null)) {

               passengerDetailPassengerDetailGet = (PassengerEntity) passengerData.getValue();
               if ((passengerDetailPassengerDetailGet) != (null)) {
                  passengerDetailPassengerDetailGet.setPublicId(text);
               }
            }
         }
      }
   };

   /**
    * Bits: 0x1 include changed, 0x2 passenger LiveData changed, 0x8 view model set, 0x10 full
    * refresh. The start value of -1 keeps work pending until the first pass.
    */
   private long mDirtyFlags = -1L;

   private final ConstraintLayout rootLayout;

   public PassengerFormBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private boolean onGenderSelectionChanged(SelectionBindingBase binding, int fieldId) {
      // Only fieldId 0 marks the binding dirty. Returning true lets the base class request a
      // rebind; other ids are ignored.
      if (fieldId == 0) {
         synchronized (this) {
            // No mask in executeBindings tests 0x1. The include is brought up to date by
            // executeBindingsOn, which runs on every pass.
            mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   private boolean onPassengerChanged(androidx.lifecycle.MediatorLiveData<PassengerEntity> liveData, int fieldId) {
      // Same rule for the passenger LiveData, registered as local field 1.
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      // Also reports work pending inside the include, since its bindings run only through this
      // binding's pass.
      if (headerInclude.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 0x10L;
      }
      // The include is fully refreshed too, so one invalidateAll rewrites both layouts.
      headerInclude.invalidateAll();
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the gender include and 1 the passenger LiveData, matching the count of 2
      // given to the base constructor.
      switch (localFieldId) {
         case 0 :
            return onGenderSelectionChanged((SelectionBindingBase) object, fieldId);
         case 1 :
            return onPassengerChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
      }
      return false;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner baseLifeCycleOwner) {
      super.setLifecycleOwner(baseLifeCycleOwner);
      // LiveData changes reach onFieldChange only while a lifecycle owner is set, so the include
      // gets the same owner.
      this.headerInclude.setLifecycleOwner(baseLifeCycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Unknown ids return false; 211 is the id setViewModel notifies with.
      if (4 == variableId) {
         setActivity((PassengerDetailActivity) variable);
         return true;
      }
      if (211 == variableId) {
         setViewModel((PassengerDetailViewModel) variable);
         return true;
      }
      return false;
   }

   @Override
   public void setActivity(PassengerDetailActivity Activity) {
      activity = Activity;
   }

   @Override
   public void setViewModel(PassengerDetailViewModel ViewModel) {
      viewModel = ViewModel;
      synchronized (this) {
         mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(211);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      PassengerDetailViewModel viewModel = this.viewModel;
      String passengerDetailPublicId = null;
      String passengerDetailLastName = null;
      String passengerDetailFormattedBirthDate = null;
      String passengerDetailFirstName = null;

      // 0x1a covers a new passenger value, a new view model and a full refresh.
      if ((dirtyFlags & 0x1aL) != 0) {
         androidx.lifecycle.LiveData passengerDetailLiveData;
         if ((viewModel) != (null)) {
            passengerDetailLiveData = viewModel.getPassengerData();
         } else {
            passengerDetailLiveData = null;
         }
         // Re-registering on each such pass moves the observer to the current view model's
         // LiveData, or drops it when the view model is null.
         updateLiveDataRegistration(1, passengerDetailLiveData);

         PassengerEntity passengerDetail;
         if ((passengerDetailLiveData) != (null)) {
            passengerDetail = (PassengerEntity) passengerDetailLiveData.getValue();
         } else {
            passengerDetail = null;
         }

         // With no view model, no LiveData or no passenger, all four strings stay null and the
         // inputs are set to null.
         if (passengerDetail != null) {
            passengerDetailPublicId = passengerDetail.getPublicId();
            passengerDetailLastName = passengerDetail.getLastName();
            passengerDetailFormattedBirthDate = passengerDetail.getFormattedBirthDate();
            passengerDetailFirstName = passengerDetail.getFirstName();
         }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
         TextViewBindingAdapter.setText(birthDateInput, passengerDetailFormattedBirthDate);
         TextViewBindingAdapter.setText(firstNameInput, passengerDetailFirstName);
         TextViewBindingAdapter.setText(lastNameInput, passengerDetailLastName);
         TextViewBindingAdapter.setText(documentInput, passengerDetailPublicId);
      }
      // Watchers are attached only on a full refresh. On the first pass the texts above are set
      // before this point, so filling the inputs does not fire the inverse listeners.
      if ((dirtyFlags & 0x10L) != 0) {
         TextViewBindingAdapter.setTextWatcher(birthDateInput, null, null, null,
               birthDateDatabinding);
         TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null,
               nameDatabinding);
         TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null,
               passportNoDatabinding);
         TextViewBindingAdapter.setTextWatcher(documentInput, null, null, null,
               phoneDatabinding);

      }

      if ((dirtyFlags & 0x18L) != 0) {

         // Runs for a new view model or a full refresh; a passenger change alone passes nothing
         // new to the include.
         headerInclude.setSelection(viewModel);
      }
      // Runs the include's pending bindings in this pass, whatever the flags are.
      executeBindingsOn(headerInclude);
   }

   private PassengerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts fix which mapped slot feeds each base-class field. Slot 5 must be the include
      // and slots 1 to 4 the four inputs, and the 2 is the local field count.
      super(bindingComponent, root, 2, (CheckBox) bindings[10], (FixedTextInputEditText) bindings[4], (TextInputLayout) bindings[11],
            (FixedTextInputEditText) bindings[1], (TextInputLayout) bindings[6], (FixedTextInputEditText) bindings[2],
            (TextInputLayout) bindings[7], (FixedTextInputEditText) bindings[3], (TextInputLayout) bindings[9], (SelectionBindingBase) bindings[5],
            (FrameLayout) bindings[8]);
      birthDateInput.setTag(null);
      firstNameInput.setTag(null);
      lastNameInput.setTag(null);
      documentInput.setTag(null);
      // Marks the include as contained, so its rebind requests go through this binding instead of
      // running on their own.
      setContainedBinding(headerInclude);
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      setRootTag(root);
      // Sets the 0x10 state and requests the first pass, which fills the inputs and then attaches
      // the watchers.
      invalidateAll();
   }

}
