/*
 * Maps the chucker_fragment_transaction_overview layout, a ScrollView of request and response
 * details, onto typed final fields. inflate creates the tree against an optional parent and
 * delegates to bind. bind resolves twenty-nine required children by ID one after another and
 * builds the holder only when none is missing. Besides text views, the layout has ConstraintLayout
 * helpers: Barriers and a Guideline that only affect positions, and Groups whose visibility
 * switches several views at once. A missing child of any of these kinds aborts binding with a
 * NullPointerException naming its resource, so a caller never receives a holder with a null field.
 */
package chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuckerteam.chucker.R;

public final class TransactionOverviewBinding implements ViewBinding {
  /**
   * The ScrollView root. Because it is the root, bind casts the passed view to this type instead
   * of looking it up.
   */
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Barrier, whose position follows the outermost edge of the views it
   * references. Like the three barriers after it, it holds no data, yet bind treats it as
   * required.
   */
  public final Barrier barrierRequestSize;

  public final Barrier barrierRequestTime;

  public final Barrier barrierResponseSize;

  public final Barrier barrierResponseTime;

  public final TextView cipherSuite;

  /**
   * A Group: one visibility change on it applies to every view it references, so a whole set of
   * views can be shown or hidden together.
   */
  public final Group cipherSuiteGroup;

  public final TextView cipherSuiteValue;

  public final TextView duration;

  public final TextView method;

  /**
   * A Guideline, an invisible positioning line. It is looked up and exposed even though it
   * displays nothing.
   */
  public final Guideline overviewGuideline;

  public final TextView protocol;

  public final TextView requestSize;

  public final TextView requestSizeLabel;

  public final TextView requestTime;

  public final TextView requestTimeLabel;

  public final TextView response;

  public final TextView responseSize;

  public final TextView responseSizeLabel;

  public final TextView responseTime;

  public final TextView responseTimeLabel;

  public final TextView ssl;

  /**
   * Another Group whose visibility is applied to the views it references.
   */
  public final Group sslGroup;

  public final TextView sslValue;

  public final TextView status;

  /**
   * A Group that switches the visibility of its referenced views together, like sslGroup.
   */
  public final Group tlsGroup;

  public final TextView tlsVersion;

  public final TextView tlsVersionValue;

  public final TextView totalSize;

  public final TextView url;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameter order must match the argument order in bind.
   */
  private TransactionOverviewBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierRequestSize, @NonNull Barrier barrierRequestTime,
      @NonNull Barrier barrierResponseSize, @NonNull Barrier barrierResponseTime,
      @NonNull TextView cipherSuite, @NonNull Group cipherSuiteGroup,
      @NonNull TextView cipherSuiteValue, @NonNull TextView duration, @NonNull TextView method,
      @NonNull Guideline overviewGuideline, @NonNull TextView protocol,
      @NonNull TextView requestSize, @NonNull TextView requestSizeLabel,
      @NonNull TextView requestTime, @NonNull TextView requestTimeLabel,
      @NonNull TextView response, @NonNull TextView responseSize,
      @NonNull TextView responseSizeLabel, @NonNull TextView responseTime,
      @NonNull TextView responseTimeLabel, @NonNull TextView ssl, @NonNull Group sslGroup,
      @NonNull TextView sslValue, @NonNull TextView status, @NonNull Group tlsGroup,
      @NonNull TextView tlsVersion, @NonNull TextView tlsVersionValue, @NonNull TextView totalSize,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.barrierRequestSize = barrierRequestSize;
    this.barrierRequestTime = barrierRequestTime;
    this.barrierResponseSize = barrierResponseSize;
    this.barrierResponseTime = barrierResponseTime;
    this.cipherSuite = cipherSuite;
    this.cipherSuiteGroup = cipherSuiteGroup;
    this.cipherSuiteValue = cipherSuiteValue;
    this.duration = duration;
    this.method = method;
    this.overviewGuideline = overviewGuideline;
    this.protocol = protocol;
    this.requestSize = requestSize;
    this.requestSizeLabel = requestSizeLabel;
    this.requestTime = requestTime;
    this.requestTimeLabel = requestTimeLabel;
    this.response = response;
    this.responseSize = responseSize;
    this.responseSizeLabel = responseSizeLabel;
    this.responseTime = responseTime;
    this.responseTimeLabel = responseTimeLabel;
    this.ssl = ssl;
    this.sslGroup = sslGroup;
    this.sslValue = sslValue;
    this.status = status;
    this.tlsGroup = tlsGroup;
    this.tlsVersion = tlsVersion;
    this.tlsVersionValue = tlsVersionValue;
    this.totalSize = totalSize;
    this.url = url;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. attachToParent true requires a non-null parent, because
   * the view is added with addView after inflation rather than by the inflater.
   */
  @NonNull
  public static TransactionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.chucker_fragment_transaction_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionOverviewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so it always matches the most recent search when a break
    // happens.
    int id;
    // Every null check below breaks out of this block to the exception. The block's last statement
    // is a return, so control never falls off its end into the exception.
    missingId: {
      // The lookups are in alphabetical order of ID name, and that order decides which view is
      // reported when several are missing, for example barrierRequestSize before url.
      id = R.id.barrierRequestSize;
      Barrier barrierRequestSize = ViewBindings.findChildViewById(rootView, id);
      if (barrierRequestSize == null) {
        break missingId;
      }

      id = R.id.barrierRequestTime;
      Barrier barrierRequestTime = ViewBindings.findChildViewById(rootView, id);
      if (barrierRequestTime == null) {
        break missingId;
      }

      id = R.id.barrierResponseSize;
      Barrier barrierResponseSize = ViewBindings.findChildViewById(rootView, id);
      if (barrierResponseSize == null) {
        break missingId;
      }

      id = R.id.barrierResponseTime;
      Barrier barrierResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (barrierResponseTime == null) {
        break missingId;
      }

      id = R.id.cipherSuite;
      TextView cipherSuite = ViewBindings.findChildViewById(rootView, id);
      if (cipherSuite == null) {
        break missingId;
      }

      id = R.id.cipherSuiteGroup;
      // Group helpers are found with the same child search as ordinary views, so a Group missing
      // from the layout fails bind as well.
      Group cipherSuiteGroup = ViewBindings.findChildViewById(rootView, id);
      if (cipherSuiteGroup == null) {
        break missingId;
      }

      id = R.id.cipherSuiteValue;
      TextView cipherSuiteValue = ViewBindings.findChildViewById(rootView, id);
      if (cipherSuiteValue == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      // A missing Guideline fails bind just as a missing text view would, although it only affects
      // layout.
      id = R.id.overviewGuideline;
      Guideline overviewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (overviewGuideline == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.requestSize;
      TextView requestSize = ViewBindings.findChildViewById(rootView, id);
      if (requestSize == null) {
        break missingId;
      }

      id = R.id.requestSizeLabel;
      TextView requestSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestSizeLabel == null) {
        break missingId;
      }

      id = R.id.requestTime;
      TextView requestTime = ViewBindings.findChildViewById(rootView, id);
      if (requestTime == null) {
        break missingId;
      }

      id = R.id.requestTimeLabel;
      TextView requestTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeLabel == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.responseSize;
      TextView responseSize = ViewBindings.findChildViewById(rootView, id);
      if (responseSize == null) {
        break missingId;
      }

      id = R.id.responseSizeLabel;
      TextView responseSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseSizeLabel == null) {
        break missingId;
      }

      id = R.id.responseTime;
      TextView responseTime = ViewBindings.findChildViewById(rootView, id);
      if (responseTime == null) {
        break missingId;
      }

      id = R.id.responseTimeLabel;
      TextView responseTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseTimeLabel == null) {
        break missingId;
      }

      id = R.id.ssl;
      // The declared type sets the generic result type of findChildViewById. A view with this ID
      // but of another class therefore causes a ClassCastException at this assignment rather than
      // returning null.
      TextView ssl = ViewBindings.findChildViewById(rootView, id);
      if (ssl == null) {
        break missingId;
      }

      id = R.id.sslGroup;
      Group sslGroup = ViewBindings.findChildViewById(rootView, id);
      if (sslGroup == null) {
        break missingId;
      }

      id = R.id.sslValue;
      TextView sslValue = ViewBindings.findChildViewById(rootView, id);
      if (sslValue == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tlsGroup;
      Group tlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tlsGroup == null) {
        break missingId;
      }

      id = R.id.tlsVersion;
      TextView tlsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tlsVersion == null) {
        break missingId;
      }

      id = R.id.tlsVersionValue;
      TextView tlsVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tlsVersionValue == null) {
        break missingId;
      }

      id = R.id.totalSize;
      TextView totalSize = ViewBindings.findChildViewById(rootView, id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. The cast throws ClassCastException if
      // the root is not a ScrollView. Argument order must follow the constructor exactly, because
      // many parameters share the TextView type and a swap would still compile.
      return new TransactionOverviewBinding((ScrollView) rootView, barrierRequestSize,
          barrierRequestTime, barrierResponseSize, barrierResponseTime, cipherSuite, cipherSuiteGroup,
          cipherSuiteValue, duration, method, overviewGuideline, protocol, requestSize,
          requestSizeLabel, requestTime, requestTimeLabel, response, responseSize, responseSizeLabel,
          responseTime, responseTimeLabel, ssl, sslGroup, sslValue, status, tlsGroup, tlsVersion,
          tlsVersionValue, totalSize, url);
    }
    // getResourceName yields the package:type/entry form of the ID that broke the block, for
    // example the tlsVersion entry when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
