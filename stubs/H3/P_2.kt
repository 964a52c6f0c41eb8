// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under an obfuscated name: hands every call on to a real one.
package H3

import kotlinx.coroutines.flow.MutableSharedFlow

class P_2(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
