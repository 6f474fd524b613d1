/*
 * Shared holder for four separate callbacks about device changes: a new nick name, a new channel
 * name, a deleted channel number and a firmware update. getInstance creates the shared instance on
 * its first call, and each listener sits in its own slot, so setting one never touches the others.
 * A setter replaces only the previous listener in its own slot. Each getter returns null until its
 * slot is set, so whoever fires a callback must null-check first.
 */
package com.talrebex.sw360.event;

public class UpdateDeviceEvent {
    private ModifyNickListener mNickListener;
    private ModifyGWChannelNameListener mChannelNameListener;
    private DeleteChannelListener mDeleteChannelListener;
    private UpdateFirmwareListener mUpdateFirmwareListener;
    private static UpdateDeviceEvent mUpdateDeviceEvent;

    public static UpdateDeviceEvent getInstance() {
        if(mUpdateDeviceEvent == null) {
            mUpdateDeviceEvent = new UpdateDeviceEvent();
        }
        return mUpdateDeviceEvent;
    }

    public ModifyNickListener getModifyNickListener() {
        return mNickListener;
    }

    public void setModifyNickListener(ModifyNickListener modifyNickListener) {
        this.mNickListener = modifyNickListener;
    }

    public ModifyGWChannelNameListener getChannelNameListener() {
        return mChannelNameListener;
    }

    public void setChannelNameListener(ModifyGWChannelNameListener channelNameListener) {
        this.mChannelNameListener = channelNameListener;
    }

    public void setUpdateFirmwareListener(UpdateFirmwareListener mListener) {
        this.mUpdateFirmwareListener = mListener;
    }

    public UpdateFirmwareListener getUpdateFirmwareListener() {
        return this.mUpdateFirmwareListener;
    }

    public DeleteChannelListener getDeleteChannelListener() {
        return mDeleteChannelListener;
    }

    public void setDeleteChannelListener(DeleteChannelListener listener) {
        this.mDeleteChannelListener = listener;
    }

    public interface ModifyNickListener {
        void nickNameCallBack(String nick);
    }

    public interface ModifyGWChannelNameListener {
        void channelNameCallback(String channelName);
    }

    public interface DeleteChannelListener {
        void deleteChannelCallBack(int channel);
    }

    public interface UpdateFirmwareListener {
        void updateFirmwareCallBack();
    }
}
