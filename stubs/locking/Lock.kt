// Stand-in for kotlinx.coroutines.sync.Mutex under a renamed name: a Mutex that hands every call on to a real one.
package locking

import kotlinx.coroutines.sync.Mutex

class Lock : Mutex by Mutex()
