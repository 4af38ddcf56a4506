package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.goal.Repository;
import message.Message;

public final class SetupViewModel extends ViewModel implements s9.u_2 {
    public final Repository repository;
    public final MutableLiveData<kotlin.Pair<Boolean, String>> messageState;
    public final MutableLiveData<kotlin.Pair<Long, Long>> rangeState;
    public final MutableLiveData<kotlin.Pair<Integer, String>> codeState;
    public final MutableLiveData<Message> itemState;
    /**
     * All four fields start empty and hold no value until a value is posted.
     */
    public SetupViewModel(Repository repository) {
        this.repository = repository;
        this.messageState = new MutableLiveData<>();
        this.rangeState = new MutableLiveData<>();
        this.codeState = new MutableLiveData<>();
        this.itemState = new MutableLiveData<>();
    }
    @Override
    public d9.f_2 e() {
        // Reads the dispatchers holder, then returns the main dispatcher
        s9.s_2 dispatcher = s9.a0_2.a;
        // Always the same u9.l_2.a, whatever the holder read above holds.
        return u9.l_2.a;
    }
}
