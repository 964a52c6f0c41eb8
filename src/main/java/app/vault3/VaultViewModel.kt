package app.vault3

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import api.ApiClient
import app.vault.VaultStore
import app.vault2.Credentials
import app.vault2.KeyVault
import de.talutah.vault.data.SyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import worker.VaultItem

/** Central state holder. Keeps the vault key in memory only while unlocked. */
class VaultViewModel(app: Application) : AndroidViewModel(app) {
	@JvmField val keyStore = KeyVault(app)
	@JvmField val vaultStorage = VaultStore(app)

	/** Stored server credentials, or null if they cannot be read. */
	var keyRecord = runCatching { keyStore.loadSession() }.getOrNull()

	/** Current screen stage, driven by the vault encryption state. */
	@JvmField val lockState = MutableStateFlow(
		if (keyStore.prefs.contains("wrapped_master") && keyStore.prefs.contains("session") && keyRecord != null)
			VaultStage.Locked else VaultStage.Onboarding
	)

	/** Master key while unlocked; null when locked. */
	var vaultKey: ByteArray? = null

	var setupPending = false
	var lastRecord: Credentials? = null

	/** Vault index. */
	@JvmField val keyBytesState = MutableStateFlow<List<VaultItem>>(emptyList())
	val busyState = MutableStateFlow(false)
	val errorMessage = MutableStateFlow<String?>(null)
	val shareState = MutableStateFlow<String?>(null)

	/** When non-null: epoch millis until which unlocking is blocked. */
	val lockoutState = MutableStateFlow(keyStore.lockedUntil())
	val pendingImage = MutableStateFlow<Bitmap?>(null)
	val failedAttempts = MutableStateFlow(0)

	/** True while a server refresh is running. */
	val syncing = MutableStateFlow(false)

	/** LRU cache of decoded images. */
	val bitmapCache = BitmapLruCache(32 * 1024)

	/** Item shown full screen; cleared on lock and reset. */
	val selectedImage = MutableStateFlow<VaultItem?>(null)

	/** Account screen data (name, admin, storage, members); loaded by refreshSession. */
	val accountInfo = MutableStateFlow<AccountInfo?>(null)

	/** Progress of the running import; null when none runs. */
	@JvmField val transferProgress = MutableStateFlow<ImportState?>(null)

	/** Set before the app opens an outside screen (picker, share chooser, settings). */
	@JvmField var syncRunning = false

	/** Pending file URIs to import once the vault is unlocked. */
	val pendingUris = mutableListOf<Uri>()

	/** Update status for the update dialogs: [NoEvent], or a [VaultStatus]. */
	val navigationEvent = MutableStateFlow<Any>(NoEvent)

	/** One-shot error messages for the UI. */
	val events = MutableSharedFlow<String>(extraBufferCapacity = 8)

	val mutex = Mutex()

	/** Running import job. */
	var syncJob: Job? = null

	init {
		// Leftovers of an unfinished onboarding are discarded.
		if (lockState.value == VaultStage.Onboarding) {
			// commit() writes synchronously, so the cleared prefs are on disk before the
			// directories are reset.
			keyStore.prefs.edit().clear().commit()
			vaultStorage.resetDirectories()
		}
		observeBoxChange()
	}

	/** Tracks whether background sync work is queued or running. */
	private fun observeBoxChange() {
		val context = getApplication<Application>()
		viewModelScope.launch {
			WorkManager.getInstance(context)
				.getWorkInfosByTagFlow("vault-sync-any")
				.collect { statuses ->
					syncing.value = statuses.any {
						// Other states, such as finished, failed or blocked, count as not syncing.
						it.state == WorkInfo.State.ENQUEUED ||
							it.state == WorkInfo.State.RUNNING
					}
				}
		}
	}

	private var syncScheduled = false

	/** Runs after a successful unlock: schedules sync, refreshes and imports queued files. */
	fun onUnlocked() {
		SyncWorker.schedule(getApplication<Application>())
		syncIfNeeded()
		flushPendingUris()
		// Only one SessionWatcher is launched per ViewModel, even across repeated unlocks.
		if (!syncScheduled) {
			syncScheduled = true
			viewModelScope.launch { SessionWatcher(this@VaultViewModel)() }
		}
	}

	/** Adds imports captured before unlock while the process stays alive. */
	private fun flushPendingUris() {
		if (pendingUris.isEmpty()) return
		// Copied and cleared before importing, so the list being iterated is never the one
		// importUris appends to.
		val queued = pendingUris.toList()
		pendingUris.clear()
		importUris(queued)
	}

	/** Reads the decrypted index and sorts it for display. */
	suspend fun loadEntries() {
		// When locked, returns without touching the current list.
		val key = vaultKey ?: return
		try {
			val entries = withContext(Dispatchers.IO) {
				VaultIndexLoader(this@VaultViewModel, key, null)<List<VaultItem>>()
			}
			// Newest first, as sync and the grid sort.
			keyBytesState.value = entries.sortedByDescending { it.added }
		} catch (e: Exception) {
			// tryEmit never suspends; the message is dropped when the buffer is full or nobody
			// collects.
			events.tryEmit("Index konnte nicht gelesen werden: ${e.message}")
		}
	}

	/** Starts a server refresh unless one is already running. */
	fun syncIfNeeded() {
		// Any tagged WorkManager work that is queued or running also suppresses this refresh.
		if (syncing.value) return
		val key = vaultKey ?: return
		val client = createServerClient() ?: return
		viewModelScope.launch {
			syncTask(key, client)
		}
	}

	/** Clears the update offer or its failure. */
	fun dismissUpdate() {
		navigationEvent.value = NoEvent
	}

	/** Installs the offered update, if there is one. */
	fun handleResult() {
		// The offer is not cleared here; HandleEventTask replaces it, or dismissUpdate resets it.
		val pending = navigationEvent.value as? AvailableStatus
		if (pending != null) {
			val payload = pending.info
			viewModelScope.launch { HandleEventTask(this@VaultViewModel, payload)() }
		}
	}

	/** Locks the vault; the key is wiped unless an import is still running. */
	fun lock() {
		if (lockState.value != VaultStage.Unlocked) return
		lockState.value = VaultStage.Locked
		errorMessage.value = null
		selectedImage.value = null
		bitmapCache.evictAll()
		// A running import still uses this array, so the key is only wiped once no import is
		// active. UnlockAttempt then reuses it.
		if (syncJob?.isActive != true) wipeKey()
	}

	/**
	 * Imports files while the vault is unlocked. Items captured before unlock wait in
	 * [pendingUris]. The previous job is handed to the new one.
	 */
	fun importUris(uris: List<Uri>) {
		val key = vaultKey
		// While locked, imports are queued even if a key is still held for a running import.
		if (key == null || lockState.value != VaultStage.Unlocked) {
			pendingUris.addAll(uris)
			return
		}
		val author = keyRecord?.username.orEmpty()
		// Read before syncJob is replaced; otherwise the new job would receive itself.
		val activeSync = syncJob
		syncJob = viewModelScope.launch {
			ImportFilesCoroutine(activeSync, uris, this@VaultViewModel, key, author)()
		}
	}

	/** Loads a decrypted image, using the cache when possible. */
	suspend fun loadBitmap(id: String): Bitmap? =
		bitmapCache[id] as Bitmap?
			?: vaultKey?.let { key ->
				withContext(Dispatchers.IO) {
					LoginCoroutine(this@VaultViewModel, key, id, null)<Bitmap?>()
				}?.also { img -> bitmapCache.put(id, img) }
			}

	/** Server client, or null without stored credentials. */
	fun createServerClient(): ApiClient? =
		keyRecord?.let { ApiClient(4, it.session, false) }

	/** Creates an invite link; null when locked, without server or on failure. */
	suspend fun createInvite(): String? {
		val key = vaultKey ?: return null
		val client = createServerClient() ?: return null
		return try {
			withContext(Dispatchers.IO) { CreateInviteCoroutine(key, client, null)<String>() }
		} catch (e: Exception) {
			events.tryEmit(e.message ?: "Einladung fehlgeschlagen")
			null
		}
	}

	fun login(user: String, password: String): Job =
		viewModelScope.launch { loginTask(LoginUseCase(user, password, null, 0) as suspend () -> Any?) }

	fun redeem(code: String, user: String, password: String): Job =
		viewModelScope.launch { loginTask(RedeemInviteUseCase(code, password, user, null) as suspend () -> Any?) }

	fun setupPin(pin: String): Job = viewModelScope.launch { unlockTask(pin) }

	fun unlock(pin: String): Job = viewModelScope.launch { UnlockAttempt(this@VaultViewModel, pin)() }

	fun applicationContext(): Application = getApplication()

	/** Erases all local vault data and returns to onboarding. */
	fun reset() {
		// The import and background work are stopped before the key and stored data are erased.
		syncJob?.cancel()
		SyncWorker.cancelJob(getApplication<Application>())
		wipeKey()
		bitmapCache.evictAll()
		keyStore.prefs.edit().clear().commit()
		vaultStorage.resetDirectories()
		keyRecord = null
		selectedImage.value = null
		accountInfo.value = null
		lockState.value = VaultStage.Onboarding
	}

	/** Wipes the master key from memory and clears the index. */
	fun wipeKey() {
		// Zeroes the array in place, so every holder of this reference, including launched tasks,
		// sees only zeros afterwards.
		vaultKey?.fill(0)
		vaultKey = null
		keyBytesState.value = emptyList()
	}
}
