package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.goal.Repository;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import message.Message;

public class SetupViewModel extends ViewModel implements CoroutineScope {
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
    public CoroutineContext getCoroutineContext() {
        // The main dispatcher
        // Always the same main dispatcher.
        return Dispatchers.getMain();
    }
}
