/*
 * Implements DiskCache on a Journal: each caller key is hashed into a journal key, and each entry
 * holds two files, with index 0 for metadata and index 1 for data. Journal editors and snapshots
 * are wrapped so callers see only those paths plus abort, close and conversion between editor and
 * snapshot.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineScope
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class FileDiskCache(
	val maxSize: Long,
	val directory: Path,
	override val fileSystem: FileSystem,
	cleanupScope: CoroutineScope
) : DiskCache {


	private val journal = Journal(
		fileSystem,
		directory = directory,
		cleanupScope = cleanupScope,
		maxSize = maxSize,
		valueCount = ENTRY_COUNT,
		entryVersion = VERSION
	)


	override fun edit(key: String): DiskCache.Editor? {
		// When the journal gives no editor for the key, the null passes through unchanged.
		return journal.edit(key.toCacheKey())?.let(::EditorImpl)
	}

	override fun get(key: String): DiskCache.Snapshot? {
		return journal.get(key.toCacheKey())?.let(::SnapshotImpl)
	}

	// Journal keys are the MD5 hex of the caller's key
	private fun String.toCacheKey() = this.encodeUtf8().md5().hex()

	companion object {
		// This is the number of files per entry, and the metadata and data indexes 0 and 1 depend
		// on it.
		const val ENTRY_COUNT = 2
		const val VERSION = 1
	}


	private class SnapshotImpl(private val snapshot: Journal.JournalSnapshot) : DiskCache.Snapshot {
		override val metadata: Path
			get() = snapshot.path(0)
		override val data: Path
			get() = snapshot.path(1)

		override fun edit(): DiskCache.Editor? {
			return snapshot.edit()?.let(::EditorImpl)
		}

		override fun close() {
			snapshot.close()
		}
	}

	private class EditorImpl(private val editor: Journal.JournalEditor) : DiskCache.Editor {
		override fun abort() {
			editor.abort()
		}

		/**
		 * This is null when the journal editor returns no snapshot.
		 */
		override val snapshot: DiskCache.Snapshot?
			get() = editor.snapshot()?.let(::SnapshotImpl)
		override val metadata: Path
			get() = editor.path(0)
		override val data: Path
			get() = editor.path(1)

	}


}
