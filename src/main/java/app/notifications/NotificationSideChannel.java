/*
 * Defines a Binder interface for posting a notification to another process. Stub.asInterface turns
 * an IBinder into a NotificationSideChannel, and its Proxy marshals each sendNotification call
 * into a Parcel sent as a one-way transaction that returns without waiting for a reply.
 */
package app.notifications;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
  /**
   * Interface token written first into each transaction and used for the local lookup; the
   * receiver must expect the same string.
   */
  String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

  void sendNotification(String packageName, int id, String tag, Notification notification) throws RemoteException;

  abstract class Stub extends Binder implements NotificationSideChannel {
    public static NotificationSideChannel asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      } else {
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A same-process implementation is returned directly with no marshalling; any other binder
        // is wrapped in a Proxy.
        return iin != null && iin instanceof NotificationSideChannel ? (NotificationSideChannel)iin : new Proxy(obj);
      }
    }

    private static class Proxy implements NotificationSideChannel {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public void sendNotification(String packageName, int id, String tag, Notification notification) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
          // This write order is the wire format, and the receiver must read the fields in the same
          // order.
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(packageName);
          data.writeInt(id);
          data.writeString(tag);
          ParcelUtil.writeNullableParcelable(data, notification, 0);
          // One-way transaction: no reply parcel is read.
          this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
          // Runs even when transact throws, so the pooled Parcel is always returned.
          data.recycle();
        }

      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }
    }
  }

  class ParcelUtil {
    // Writes a presence flag followed by the parcelable, if any.
    private static <T extends Parcelable> void writeNullableParcelable(Parcel dest, T parcel, int parcelableFlags) {
      if (parcel != null) {
        dest.writeInt(1);
        parcel.writeToParcel(dest, parcelableFlags);
      } else {
        dest.writeInt(0);
      }

    }
  }
}
