// The PK area of the server stand-in (com.briveren.apiservices.PkApi): PK challenges between two
// users, asked by one (from) for a start time and a duration, then accepted or declined by the
// other (to), and the list of a user's PKs. Users are those of db.users (routes/auth.js); who
// follows whom is db.follows (routes/profile.js).
// db.pks holds {_id, __v, from: <_id>, to: <_id>, start: <epoch ms>, duration: <minutes>,
// state: "pending"|"accepted"|"declined", agoraToken, adminCreated, isDeleted, createdAt, updatedAt}.
// A PK's status, as replies give it: "pending" or "declined" as answered, and for an accepted one
// "scheduled" before its start, "started" until start + duration, "ended" after.
const DURATIONS = [5, 10, 15];

const pad = (n) => String(n).padStart(2, '0');
// A time as "yyyy-MM-ddTHH:mm:ss" in this process's zone (the device's, when the app runs beside it).
const localTime = (ms) => {
  const d = new Date(ms);
  return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}` +
    `T${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
};

module.exports = (app, io, db) => {
  db.pks = db.pks || [];

  const userById = (id) => db.users.find((u) => u._id === id);
  const follows = (a, b) => (db.follows || []).some((f) => f.follower === a._id && f.following === b._id);
  const signedIn = (handler) => (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    handler(req, res, me);
  };

  const endOf = (pk) => pk.start + pk.duration * 60000;
  const statusOf = (pk, now = Date.now()) => {
    if (pk.state !== 'accepted') return pk.state;
    if (now < pk.start) return 'scheduled';
    return now < endOf(pk) ? 'started' : 'ended';
  };

  // PkRequestResponseModel: {status, message, data: {pk}}, the pk as its Data.Pk.
  const reply = (res, pk, message) => db.ok(res, {
    status: true,
    message,
    data: {
      pk: {
        __v: pk.__v, _id: pk._id, accepted: pk.state === 'accepted', adminCreated: pk.adminCreated,
        createdAt: new Date(pk.createdAt).toISOString(), from: pk.from, isDeleted: pk.isDeleted,
        status: statusOf(pk), time: String(pk.duration), to: pk.to,
        updatedAt: new Date(pk.updatedAt).toISOString(),
      },
    },
  }, message);

  // A player as PkListResponseModel.Lists.From / To: whether the signed-in user follows it.
  const player = (me, id) => {
    const u = userById(id) || { _id: id };
    return { _id: u._id, name: u.name || '', following: follows(me, u), profileImage: u.profileImage || '' };
  };

  // POST pk/request, a PkRequestModel {to: <_id>, start: <epoch ms>, duration: 5|10|15}: asks `to`
  // for a PK, which waits for its answer.
  app.post('/pk/request', signedIn((req, res, me) => {
    const { to, start, duration } = req.body || {};
    const other = userById(to);
    if (!other) return db.fail(res, 'User not found');
    if (other === me) return db.fail(res, 'You can not challenge yourself');
    if (!DURATIONS.includes(duration)) return db.fail(res, 'Please choose 5, 10 or 15 minutes');
    if (typeof start !== 'number' || start + duration * 60000 <= Date.now()) {
      return db.fail(res, 'Please choose a time to come');
    }
    const now = Date.now();
    const pk = {
      _id: db.newId(), __v: 0, from: me._id, to: other._id, start, duration, state: 'pending',
      agoraToken: '', adminCreated: false, isDeleted: false, createdAt: now, updatedAt: now,
    };
    db.pks.push(pk);
    reply(res, pk, 'PK request sent');
  }));

  // POST pk/answer, a PkRequestModel {_id, accepted}: the challenged user accepts or declines.
  app.post('/pk/answer', signedIn((req, res, me) => {
    const { _id, accepted } = req.body || {};
    const pk = db.pks.find((p) => p._id === _id && !p.isDeleted);
    if (!pk) return db.fail(res, 'PK not found');
    if (pk.to !== me._id) return db.fail(res, 'This PK request is not yours to answer');
    if (pk.state !== 'pending') return db.fail(res, 'This PK request is already answered');
    pk.state = accepted === true ? 'accepted' : 'declined';
    pk.updatedAt = Date.now();
    reply(res, pk, accepted === true ? 'PK request accepted' : 'PK request declined');
  }));

  const sideOf = (pk, u) => pk.from === u._id || pk.to === u._id;
  // Whether the user is a side of a started PK: the home list shows such a user "in a PK".
  db.inPk = (u) => db.pks.some((pk) => !pk.isDeleted && sideOf(pk, u) && statusOf(pk) === 'started');

  // GET pk/list: the signed-in user's PKs, asked or challenged, still pending, scheduled or
  // started, and the started PKs of others (to watch), by start time: {lists: [PkListResponseModel.Lists]}.
  app.get('/pk/list', signedIn((req, res, me) => {
    const now = Date.now();
    const lists = db.pks
      .filter((pk) => !pk.isDeleted && (statusOf(pk, now) === 'started' ||
        sideOf(pk, me) && ['pending', 'scheduled'].includes(statusOf(pk, now))))
      .sort((a, b) => a.start - b.start)
      .map((pk) => ({
        _id: pk._id,
        from: player(me, pk.from),
        to: player(me, pk.to),
        status: statusOf(pk, now),
        time: String(pk.duration),
        start: new Date(pk.start).toISOString(),
        startLocal: localTime(pk.start),
        end: new Date(endOf(pk)).toISOString(),
        endLocal: localTime(endOf(pk)),
        agoraToken: pk.agoraToken,
      }));
    db.ok(res, { lists });
  }));
};
