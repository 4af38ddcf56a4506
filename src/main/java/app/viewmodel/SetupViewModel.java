/*
 * Holds a repository and four LiveData result holders, none of which is set here, and serves as a
 * coroutine scope bound to the main dispatcher.
 */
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
    public final MutableLiveData<kotlin.Pair<Boolean, String>> deleteResult;
    public final MutableLiveData<kotlin.Pair<Long, Long>> createResult;
    public final MutableLiveData<kotlin.Pair<Integer, String>> updateResult;
    public final MutableLiveData<Message> saveState;
    /**
     * None of the holders has a value at first, so an observer attached before something sets one
     * receives nothing.
     */
    public SetupViewModel(Repository repository) {
        this.repository = repository;
        this.deleteResult = new MutableLiveData<>();
        this.createResult = new MutableLiveData<>();
        this.updateResult = new MutableLiveData<>();
        this.saveState = new MutableLiveData<>();
    }
    @Override
    public CoroutineContext getCoroutineContext() {
        // The main dispatcher
        // Always the same main dispatcher.
        return Dispatchers.getMain();
    }
}
