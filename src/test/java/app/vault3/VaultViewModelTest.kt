/*
 * Runs the app's main jobs through VaultViewModel directly, with a fresh in-process VaultServer
 * for every test, and checks state flows, files and server replies instead of a screen. setUp
 * installs the keystore provider and WorkManager before any view model exists, and saves the
 * "vault.server" property ahead of TestDevice.startServer so tearDown can stop the server and put
 * the property back. register and importAndUpload chain the steps most tests need: redeem and then
 * PIN setup, or import and then an explicit sync. TestDevice.freshInstall, save and restore swap
 * whole device states, so several accounts can act against the same server within one test.
 */
package app.vault3

import android.media.MediaMetadataRetriever
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.vault.VaultStore
import app.vault3.TestDevice.await
import app.vault3.TestDevice.pick
import app.vault3.TestDevice.runSync
import device.AndroidKeyStoreProvider
import device.WorkManagerStart
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import server.VaultServer

/** The app's jobs through the view model, as the screens call it, against the server in-process. */
@RunWith(RobolectricTestRunner::class)
class VaultViewModelTest {
	private lateinit var server: VaultServer
	/**
	 * The property's value from before the test; null means it was unset, and tearDown then clears
	 * it instead of setting it.
	 */
	private var serverProperty: String? = null

	@Before
	fun setUp() {
		// Installed before the server and view models start, because PIN setup stores its wrapped
		// key through the "AndroidKeyStore" provider; the PIN test below shows that storing fails
		// without it.
		AndroidKeyStoreProvider.install()
		WorkManagerStart.start(TestDevice.app)
		// Read before startServer runs, so the value restored afterwards is the one this test
		// found.
		serverProperty = System.getProperty("vault.server")
		server = TestDevice.startServer()
	}

	@After
	fun tearDown() {
		server.stop()
		serverProperty?.let { System.setProperty("vault.server", it) } ?: System.clearProperty("vault.server")
	}

	/**
	 * Polls until the job finishes; isCompleted is also true after a failure or a cancellation, so
	 * callers check the resulting state rather than trusting that the job succeeded.
	 */
	private fun done(job: Job) = await("job") { job.isCompleted }

	/** Registers [user] with [code] and sets the PIN twice-confirmed by the screen: ends unlocked. */
	private fun register(vm: VaultViewModel, code: String, user: String, pin: String = "1234"): VaultViewModel {
		// The password is derived from the user name, so a later log-in can repeat it; a null
		// shareState means no redeem error was posted.
		done(vm.redeem(code, user, "geheim-$user"))
		assertNull(vm.shareState.value)
		assertEquals(VaultStage.PinSetup, vm.lockState.value)
		// A single call stores the PIN and moves the stage straight to Unlocked, leaving the vault
		// key in memory for the caller.
		done(vm.setupPin(pin))
		assertEquals(VaultStage.Unlocked, vm.lockState.value)
		return vm
	}

	private fun importAndUpload(vm: VaultViewModel, vararg uris: android.net.Uri) {
		vm.importUris(uris.toList())
		// syncJob can still be null right after importUris; comparing with true treats null as not
		// finished, so the wait keeps polling.
		await("import") { vm.syncJob?.isCompleted == true }
		// The import only fills the outbox, and runSync does the upload.
		runSync()
	}

	/**
	 * A real 64 by 48 PNG written by ImageIO, so the import can decode it and make a thumbnail;
	 * every pixel is black.
	 */
	private fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

	@Test
	fun registerWithSetupCodeSetPinLockAndUnlock() {
		val vm = TestDevice.freshInstall()
		assertEquals(VaultStage.Onboarding, vm.lockState.value)
		register(vm, server.setupCode(), "anna")
		// Redeeming the setup code makes the first account the admin.
		assertTrue(vm.keyRecord!!.admin)
		vm.lock()
		assertEquals(VaultStage.Locked, vm.lockState.value)
		// Locking drops the key from memory, and only the PIN brings it back.
		assertNull(vm.vaultKey)
		// after a restart the stored PIN still opens the vault
		val restarted = VaultViewModel(TestDevice.app)
		// A new view model on the same app data starts at Locked, because the stored key record
		// survives it.
		assertEquals(VaultStage.Locked, restarted.lockState.value)
		done(restarted.unlock("1234"))
		assertEquals(VaultStage.Unlocked, restarted.lockState.value)
		assertEquals(32, restarted.vaultKey!!.size)
	}

	@Test
	fun pinThatCannotBeStoredEndsBusyAndKeepsThePinStep() {
		val vm = TestDevice.freshInstall()
		done(vm.redeem(server.setupCode(), "anna", "geheim-anna"))
		// without the device keystore the wrapped key cannot be stored
		java.security.Security.removeProvider("AndroidKeyStore")
		// unlockTask is called directly under runBlocking, so its exception reaches runCatching
		// instead of ending inside a launched job.
		val failure = runCatching { kotlinx.coroutines.runBlocking { vm.unlockTask("1234") } }
		// Reinstalled before the asserts, so the provider is back even when one of them fails.
		AndroidKeyStoreProvider.install()
		assertTrue(failure.isFailure)
		// A failed store must clear the busy flag and leave the stage at PinSetup, so the user can
		// try the PIN again.
		assertFalse(vm.busyState.value)
		assertEquals(VaultStage.PinSetup, vm.lockState.value)
	}

	@Test
	fun importImageAndVideoThenLogInOnFreshInstallGivesTheSameVault() {
		val vm = register(TestDevice.freshInstall(), server.setupCode(), "anna")
		val image = pick("foto.png", png())
		// 150,000 bytes of a repeating counter (toByte wraps every 256) rather than a playable
		// file, so duration and frame come only from the shadow entries registered below.
		val video = pick("clip.mp4", ByteArray(150_000) { it.toByte() })
		val dataSource = DataSource.toDataSource(TestDevice.app, video)
		// Robolectric's shadow retriever answers only for this registered data source; the
		// duration "4200" comes back as durationMs 4200.
		ShadowMediaMetadataRetriever.addMetadata(dataSource, MediaMetadataRetriever.METADATA_KEY_DURATION, "4200")
		// A 64 by 48 frame at 1,000,000 microseconds, one second in, for the video's thumbnail.
		ShadowMediaMetadataRetriever.addFrame(dataSource, 1_000_000, android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888))
		val events = mutableListOf<String>()
		// Collecting starts before the import so any error event it emits is caught; the empty
		// list below shows there was none.
		vm.viewModelScope.launch { vm.events.collect { events += it } }
		vm.importUris(listOf(image, video))
		await("import") { vm.syncJob?.isCompleted == true }
		assertEquals(emptyList<String>(), events)
		assertNull(vm.transferProgress.value)

		val items = vm.keyBytesState.value
		// Newest first: the clip was imported after the image, so it leads, and the destructuring
		// below depends on that order.
		assertEquals(listOf("clip.mp4", "foto.png"), items.map { it.name })
		val (clip, foto) = items
		assertTrue(clip.isVideo && !foto.isVideo)
		assertEquals("video/mp4", clip.mime)
		assertEquals(150_000L, clip.size)
		assertEquals(4200L, clip.durationMs)
		assertEquals("anna", foto.by)
		val store = vm.vaultStorage
		for (item in items) {
			// Each item leaves three encrypted files in the outbox until a sync uploads them, plus
			// a thumbnail in the local store.
			for (name in listOf("${item.id}.vlt", "${item.id}.t.vlt", "${item.id}.m.vlt")) assertTrue(name, File(store.outboxDir as File, name).exists())
			assertTrue(store.thumbFile(item.id).exists())
		}
		val thumb = kotlinx.coroutines.runBlocking { vm.loadBitmap(foto.id) }
		// The source image is 64 pixels wide, yet the loaded thumbnail is 320 wide, so thumbnails
		// come out at a fixed width rather than at the source size.
		assertEquals(320, thumb!!.width)
		// the saved index gives the same list, newest first
		vm.keyBytesState.value = emptyList()
		done(vm.viewModelScope.launch { vm.loadEntries() })
		assertEquals(items, vm.keyBytesState.value)

		runSync()
		// The sync uploaded every file and removed each one from the outbox.
		assertEquals(0, (store.outboxDir as File).list()!!.size)
		// Copied so that the comparison with the second install does not depend on the first view
		// model's array.
		val master = vm.vaultKey!!.copyOf()

		val fresh = TestDevice.freshInstall()
		assertTrue(fresh.keyBytesState.value.isEmpty())
		// A log-in on a fresh install still requires a PIN; a different PIN then yields the same
		// master key, so the key comes from the account and not from the PIN.
		done(fresh.login("anna", "geheim-anna"))
		assertEquals(VaultStage.PinSetup, fresh.lockState.value)
		done(fresh.setupPin("9876"))
		assertArrayEquals(master, fresh.vaultKey)
		// The list is filled by a refresh that runs after unlock, so the test waits for both
		// entries.
		await("refresh") { fresh.keyBytesState.value.size == 2 }
		assertEquals(items.map { it.id }, fresh.keyBytesState.value.map { it.id })
		// Whole items compare equal, so name, size, duration and uploader survive the round trip
		// through the server.
		assertEquals(items, fresh.keyBytesState.value)
	}

	@Test
	fun memberInviteRedeemedByAnotherAccountSharesTheVault() {
		val anna = register(TestDevice.freshInstall(), server.setupCode(), "anna")
		importAndUpload(anna, pick("a.png", png()))
		val code = kotlinx.coroutines.runBlocking { anna.createInvite() }!!
		// Six groups of four characters and one group of two, 26 characters in all, drawn from A
		// to Z and 2 to 7.
		assertTrue(code, Regex("([A-Z2-7]{4}-){6}[A-Z2-7]{2}").matches(code))
		// Snapshots the admin's device so it can be restored after a second install replaces it.
		val annasPhone = TestDevice.save()

		// bert types the code in lower case with spaces: it is normalised
		val bert = register(TestDevice.freshInstall(), code.lowercase().replace('-', ' '), "bert")
		assertFalse(bert.keyRecord!!.admin)
		// The member's first refresh already shows the admin's upload.
		await("refresh") { bert.keyBytesState.value.size == 1 }
		importAndUpload(bert, pick("b.png", png()))
		assertEquals(2, bert.keyBytesState.value.size)
		// the code was used once
		val third = TestDevice.freshInstall()
		// The member has spent the code, so a third redeem is refused with the same message as an
		// unknown code.
		done(third.redeem(code, "carl", "geheim-carl"))
		assertEquals("Code ungültig, abgelaufen oder schon benutzt", third.shareState.value)

		// back on anna's phone: bert's upload appears after a refresh
		val annaAgain = TestDevice.restore(annasPhone)
		done(annaAgain.unlock("1234"))
		await("refresh") { annaAgain.keyBytesState.value.size == 2 }
		assertEquals(listOf("b.png", "a.png"), annaAgain.keyBytesState.value.map { it.name })
		// the account screen: name, admin and members
		done(annaAgain.viewModelScope.launch { annaAgain.refreshSession(annaAgain.createServerClient()!!) })
		val info = annaAgain.accountInfo.value!!
		assertEquals("anna", info.username)
		// Sorted, since the order in which the server lists members is not asserted.
		assertEquals(listOf("anna", "bert"), info.members.map { (it as Member).username }.sorted())
	}

	@Test
	fun deleteSelectedItemRemoveMemberAndSessionLoss() {
		val anna = register(TestDevice.freshInstall(), server.setupCode(), "anna")
		importAndUpload(anna, pick("a.png", png()), pick("b.png", png()))
		// Newest first, so b comes before a.
		val (b, a) = anna.keyBytesState.value
		val code = kotlinx.coroutines.runBlocking { anna.createInvite() }!!
		val annasPhone = TestDevice.save()
		val bert = register(TestDevice.freshInstall(), code, "bert")
		val bertsPhone = TestDevice.save()

		// anna deletes one selected item, as the selection's delete confirmation does
		val annaAgain = TestDevice.restore(annasPhone)
		done(annaAgain.unlock("1234"))
		await("index") { annaAgain.keyBytesState.value.size == 2 }
		// SyncPagesTask is invoked with the set of selected ids, as the selection's delete does;
		// it removes the item from the list at once and leaves a tombstone that the next sync
		// sends.
		done(annaAgain.viewModelScope.launch { SyncPagesTask(annaAgain, setOf(a.id), null)(this) })
		assertEquals(listOf(b.id), annaAgain.keyBytesState.value.map { it.id })
		assertTrue(File(annaAgain.vaultStorage.tombstoneDir as File, a.id + ".m").exists())
		runSync()
		// Asks the server's list with the admin's session, to confirm that the deletion reached
		// the server and the other item stayed.
		val names = ApiClient(4, annaAgain.keyRecord!!.session, false).request("list", "GET", null).toString()
		assertFalse(names.contains(a.id))
		assertTrue(names.contains(b.id))

		// anna removes bert; bert's next sync gets 401 and his phone returns to onboarding
		done(annaAgain.viewModelScope.launch { RemoveAccountTask(annaAgain, "bert", annaAgain.createServerClient()!!, null)(this) })
		val bertAgain = TestDevice.restore(bertsPhone)
		done(bertAgain.unlock("1234"))
		await("onboarding") { bertAgain.lockState.value == VaultStage.Onboarding }
		assertNull(bertAgain.vaultKey)
		// Losing the session wipes the member's device: key, preferences and outbox are all empty.
		assertTrue(bertAgain.keyStore.prefs.all.isEmpty())
		assertEquals(0, File(TestDevice.app.filesDir, "vault/outbox").list()!!.size)
	}

	@Test
	fun logOutWipesTheDevice() {
		val vm = register(TestDevice.freshInstall(), server.setupCode(), "anna")
		vm.importUris(listOf(pick("a.png", png())))
		await("import") { vm.syncJob?.isCompleted == true }
		val session = vm.keyRecord!!.session
		val dialogOpen = mutableStateOf(true)
		// VaultAction runs with the dialog's open state; it closes the dialog and wipes the
		// device, which the waits and asserts below confirm.
		VaultAction(vm, 3, dialogOpen)()
		await("onboarding") { vm.lockState.value == VaultStage.Onboarding }
		assertFalse(dialogOpen.value)
		assertNull(vm.vaultKey)
		assertTrue(vm.keyStore.prefs.all.isEmpty())
		// A new VaultStore reads the disk itself, so index, outbox and thumbnails are checked as
		// files and not through the view model.
		val store = VaultStore(TestDevice.app)
		assertFalse((store.indexFile as File).exists())
		assertEquals(0, (store.outboxDir as File).list()!!.size + (store.thumbsDir as File).list()!!.size)
		// the server ended the session
		val error = runCatching { ApiClient(4, session, false).request("me", "GET", null) }.exceptionOrNull()
		assertEquals(401, (error as worker.HttpStatusException).code)
	}

	@Test
	fun wrongPinsAndLockoutThroughUnlock() {
		register(TestDevice.freshInstall(), server.setupCode(), "anna").lock()
		// Unlocking goes through a new view model, as it would after a restart.
		val vm = VaultViewModel(TestDevice.app)
		// Four wrong PINs count the remaining attempts down from 4 to 1, and the fifth one
		// triggers the lockout.
		for (left in 4 downTo 1) {
			done(vm.unlock("0000"))
			assertEquals("Falsche PIN – noch $left Versuch(e) bis zur Sperre", vm.errorMessage.value)
		}
		done(vm.unlock("0000"))
		assertEquals("Zu viele Fehlversuche", vm.errorMessage.value)
		val until = vm.lockoutState.value
		// The lockout ends at least 20 seconds from now.
		assertTrue(until > System.currentTimeMillis() + 20_000)
		// during the lockout even the right PIN is refused
		done(vm.unlock("1234"))
		assertEquals(VaultStage.Locked, vm.lockState.value)
		assertNull(vm.vaultKey)
	}

	@Test
	fun updateOfferedAfterUnlockDownloadedOrDismissed() {
		server.stop()
		// A server given a 300,000-byte payload offers an update after unlock, version 2.0 as
		// checked below.
		server = TestDevice.startServer(ByteArray(300_000) { it.toByte() })
		val vm = register(TestDevice.freshInstall(), server.setupCode(), "anna")
		await("offer") { vm.navigationEvent.value is AvailableStatus }
		assertEquals("2.0", (vm.navigationEvent.value as AvailableStatus).info.version)
		// handleResult starts the download of the offered update.
		vm.handleResult()
		// Waiting for either a failure or full progress also ends the wait on a failure, and the
		// assert that follows then reports it.
		await("download") { vm.navigationEvent.value.let { it is FailedStatus || it == DownloadingStatus(1f) } }
		assertEquals(DownloadingStatus(1f), vm.navigationEvent.value)
		// The whole payload lands in the cache as update.apk.
		assertEquals(300_000L, File(TestDevice.app.cacheDir, "update.apk").length())
		vm.dismissUpdate()
		assertEquals(NoEvent, vm.navigationEvent.value)
	}

	@Test
	fun inviteCodeFormatErrors() {
		val vm = TestDevice.freshInstall()
		// Too short, too long (32 characters) and empty codes are all refused as a format error,
		// and the stage stays Onboarding.
		for (code in listOf("ABCD-EFGH", "ABCD-EFGH-IJKL-MNOP-QRST-UVWX-YZ23-4567", "")) {
			done(vm.redeem(code, "anna", "geheim"))
			assertEquals(code, "Code hat das falsche Format", vm.shareState.value)
			assertEquals(VaultStage.Onboarding, vm.lockState.value)
		}
		// 26 valid characters, but no such invite
		done(vm.redeem("aaaa-bbbb-cccc-dddd-eeee-ffff-gg", "anna", "geheim"))
		assertEquals("Code ungültig, abgelaufen oder schon benutzt", vm.shareState.value)
	}
}
