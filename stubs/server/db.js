// The stand-in server's data, in memory, and the reply shapes of the app's server:
// {status, message, object} (JsonObjectResponse) and {status, message} (BaseResponse).
const crypto = require('crypto');

const db = {
  users: [],
  // uploaded objects: "bucket/key" -> {type, body}
  objects: {},
};

// A Mongo-style id, as the app's _id fields hold.
db.newId = () => crypto.randomBytes(12).toString('hex');

// The user whose token the request carries in its Authorization header.
db.currentUser = (req) => db.users.find((u) => u.authToken && u.authToken === req.get('Authorization'));

db.ok = (res, object, message = 'Success') => res.json({ status: true, message, object });
db.fail = (res, message) => res.json({ status: false, message });

module.exports = db;
