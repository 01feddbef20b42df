package callbacks2

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Forwards a successful task result to [function]; [index] 0 routes through the provider's own handler.
 */
class SuccessListenerAdapter(val function: (Any?) -> Unit, val index: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // Every index other than 0 calls function directly with the result, which may be null.
        when(index){
            0 -> CredentialProviderPlayServicesImpl.`$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(function, result)
            else -> function.invoke(result)
        }
    }

}
