package app.viewmodel

import androidx.lifecycle.MutableLiveData

/** The name the coroutine files publish a value by: setValue (they resume on the main dispatcher). */
fun <T> MutableLiveData<T>.onNext(value: T) {
	this.value = value
}
