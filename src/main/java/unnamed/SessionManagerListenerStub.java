/*
 * Receives session lifecycle calls over Binder and forwards them to a SessionEventListener.
 * onTransact switches on the transaction code. For each event it reads a session handle and any
 * extra argument, unwraps the handle, and calls the matching listener method. An event is
 * delivered only when the unwrapped object is a CastSession and a listener is set; otherwise the
 * call is acknowledged with no callback. Two codes are queries that write a reply value instead of
 * forwarding.
 */
package unnamed;

import android.os.Parcel;

public final class SessionManagerListenerStub extends BaseBinderStub {
  public final SessionEventListener listener;
  /**
   * Fixed to CastSession, so sessions of other classes are filtered out.
   */
  public final Class sessionClass;

  public SessionManagerListenerStub(SessionEventListener listener) {
    super("com.google.android.gms.cast.framework.ISessionManagerListener", 1);
    this.listener = listener;
    this.sessionClass = CastSession.class;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    boolean flag = false;
    switch (code) {
      case 1:
        {
          // Replies with the listener wrapped as an object handle, written as a strong interface.
          ObjectWrapper wrapper = new ObjectWrapper(this.listener);
          reply.writeNoException();
          ParcelHelper.writeStrongInterface(reply, wrapper);
          return true;
        }
      case 2:
        {
          ObjectHandle handle = ObjectWrapper.asInterface(data.readStrongBinder());
          ParcelHelper.enforceNoDataAvail(data);
          // The cast to SessionBase happens before the class check. The isInstance test then
          // narrows the object to CastSession.
          SessionBase session = (SessionBase) ObjectWrapper.unwrap(handle);
          if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionStarting((SessionBase) this.sessionClass.cast(session));
          }
          reply.writeNoException();
          return true;
        }
      case 3:
        {
          ObjectHandle handle = ObjectWrapper.asInterface(data.readStrongBinder());
          // Code 3 carries a session id string after the handle.
          String sessionId = data.readString();
          ParcelHelper.enforceNoDataAvail(data);
          SessionBase session = (SessionBase) ObjectWrapper.unwrap(handle);
          if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionStarted((SessionBase) this.sessionClass.cast(session), sessionId);
          }
          reply.writeNoException();
          return true;
        }
      case 4:
        {
          ObjectHandle handle = ObjectWrapper.asInterface(data.readStrongBinder());
          // Code 4 carries an int error, which is passed to onSessionStartFailed.
          int error = data.readInt();
          ParcelHelper.enforceNoDataAvail(data);
          SessionBase session = (SessionBase) ObjectWrapper.unwrap(handle);
          if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionStartFailed((SessionBase) this.sessionClass.cast(session), error);
          }
          reply.writeNoException();
          return true;
        }
      case 5:
        {
          ObjectHandle handle = ObjectWrapper.asInterface(data.readStrongBinder());
          ParcelHelper.enforceNoDataAvail(data);
          SessionBase session = (SessionBase) ObjectWrapper.unwrap(handle);
          if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionEnding((SessionBase) this.sessionClass.cast(session));
          }
          reply.writeNoException();
          return true;
        }
      case 6:
        {
          ObjectHandle handle = ObjectWrapper.asInterface(data.readStrongBinder());
          int error = data.readInt();
          ParcelHelper.enforceNoDataAvail(data);
          SessionBase session = (SessionBase) ObjectWrapper.unwrap(handle);
          if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionEnded((SessionBase) this.sessionClass.cast(session), error);
          }
          reply.writeNoException();
          return true;
        }
      case 7:
        {
          ObjectHandle handle = ObjectWrapper.asInterface(data.readStrongBinder());
          String sessionId = data.readString();
          ParcelHelper.enforceNoDataAvail(data);
          SessionBase session = (SessionBase) ObjectWrapper.unwrap(handle);
          if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResuming((SessionBase) this.sessionClass.cast(session), sessionId);
          }
          reply.writeNoException();
          return true;
        }
      case 8:
        {
          ObjectHandle handle = ObjectWrapper.asInterface(data.readStrongBinder());
          // Any nonzero int is read as true. The flag is declared at method scope and is only set
          // here.
          if (data.readInt() != 0) {
            flag = true;
          }
          ParcelHelper.enforceNoDataAvail(data);
          SessionBase session = (SessionBase) ObjectWrapper.unwrap(handle);
          if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResumed((SessionBase) this.sessionClass.cast(session), flag);
          }
          reply.writeNoException();
          return true;
        }
      case 9:
        {
          ObjectHandle handle = ObjectWrapper.asInterface(data.readStrongBinder());
          int error = data.readInt();
          ParcelHelper.enforceNoDataAvail(data);
          SessionBase session = (SessionBase) ObjectWrapper.unwrap(handle);
          if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResumeFailed((SessionBase) this.sessionClass.cast(session), error);
          }
          reply.writeNoException();
          return true;
        }
      case 10:
        {
          ObjectHandle handle = ObjectWrapper.asInterface(data.readStrongBinder());
          // Code 10 carries an int reason for the suspension.
          int reason = data.readInt();
          ParcelHelper.enforceNoDataAvail(data);
          SessionBase session = (SessionBase) ObjectWrapper.unwrap(handle);
          if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionSuspended((SessionBase) this.sessionClass.cast(session), reason);
          }
          reply.writeNoException();
          return true;
        }
      case 11:
        reply.writeNoException();
        // Replies with a fixed integer constant, and the listener is not involved.
        reply.writeInt(12451000);
        return true;
      default:
        return false;
    }
  }
}
